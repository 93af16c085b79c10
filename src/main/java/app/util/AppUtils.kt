/*
 * Small device and view helpers: the device id, a ping run on the IO dispatcher, dp to pixel
 * conversion, and hiding the soft keyboard.
 */
package app.util

import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.codec.PingSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The device id the API gets as "zz" and "dev": the platform's ANDROID_ID. */
fun getDeviceId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

/** Average round-trip time to the host in ms (10000 when it can't be read); pings on IO. */
@Suppress("UNCHECKED_CAST")
suspend fun pingHost(host: String): Float =
    withContext(Dispatchers.IO, PingSuspendLambda(host, null) as suspend CoroutineScope.() -> Float)

/**
 * Multiplies by the display density: 16 dp on a screen of density 2.0 gives 32.0 px.
 */
fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

fun hideKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 asks for no special hide mode. A view that is not attached to a window has no token
    // to pass here.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

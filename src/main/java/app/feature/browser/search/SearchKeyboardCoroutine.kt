/*
 * Forces the soft keyboard open over the search input field.
 */
package app.feature.browser.search

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import com.dorbetra.free.proxy.feature.browser.search.BrowserSearchActivity

fun BrowserSearchActivity.showSearchKeyboard() {
    // Only acts when the activity is resumed; in any other lifecycle state the call does nothing.
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(binding.searchInput, InputMethodManager.SHOW_FORCED)
    }
}

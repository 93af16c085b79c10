/*
 * Runs startup work: two coroutines in the caller's scope make network calls, while the rest of
 * start runs at once without waiting for them. The first coroutine stores the country response,
 * reports the device id and first non-loopback IPv4 address, stores the ad config and passes it to
 * AdvertRegistry when a network is active, then saves a numeric setting. The second posts a
 * serialized session event to a primary host and falls back to a backup host. The synchronous part
 * restores the paid flag, resets the daily ad counters when the calendar day changes, and connects
 * PurchaseManager.
 */
package app.base

import android.content.Context
import android.net.ConnectivityManager
import app.ads.nativead.AdvertRegistry
import app.billing.PurchaseManager
import app.codec.ApiRequestKt.postRequest
import app.codec.PrefsKt.getBoolean
import app.codec.PrefsKt.getPreferences
import app.codec.PrefsKt.putBoolean2
import app.codec.PrefsKt.putInt2
import app.codec.PrefsKt.putObject
import app.codec.PrefsKt.putString2
import app.security.tls.ShieldRequest
import app.util.getDeviceId
import com.google.gson.Gson
import com.dorbetra.free.proxy.bean.AdvertBean
import com.dorbetra.free.proxy.bean.CountryBean
import com.dorbetra.free.proxy.bean.SessionBean
import com.dorbetra.free.proxy.bean.SessionEvent
import com.dorbetra.free.proxy.core.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.net.Inet4Address
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class AppInit(private val app: App) {


    fun start(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch {
            val responseBody = ShieldRequest.postRequest<CountryBean>("/l1/nv/lokace/", null)
            putObject(getPreferences(), "country_code", responseBody)

            val extraParams = HashMap<String, String>()
            var deviceId = getDeviceId(App.app)
            extraParams["id"] = deviceId
            var ipAddress = ""

            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                // The labeled break leaves both loops at the first match, so when several
                // interfaces qualify, the first IPv4 address in enumeration order wins; loopback
                // and IPv6 addresses are skipped.
                search@ while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    val enumIpAddr = networkInterface.inetAddresses
                    while (enumIpAddr.hasMoreElements()) {
                        val addr = enumIpAddr.nextElement()
                        if (!addr.isLoopbackAddress && addr is Inet4Address) {
                            ipAddress = addr.hostAddress
                            break@search
                        }
                    }
                }
            } catch (ex: Exception) {
                // No usable address: an empty one is reported
            }
            extraParams["ip"] = ipAddress

            val responseBody2 = ShieldRequest.getRequest<AdvertBean>("/l1/nv/popvds/", extraParams)
            // A null response leaves any stored black_list value unchanged.
            if(responseBody2 != null){
                putBoolean2(getPreferences(), "black_list", false)
            }
            val connManager =
                App.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connManager.activeNetwork
            val connected = networkInfo != null
            // Only the existence of an active network is checked, not whether it can actually
            // reach the server.
            if (connected) {
                val advertBean = responseBody2

                putObject(getPreferences(), "advert_info", advertBean)
                AdvertRegistry.getInstance().updateConfig(advertBean)
            }

            val responseBody3 = ShieldRequest.getRequest<String>("/l1/nv/nastaveni/", null)
            // The substring check keeps getInt from throwing when the key is absent from the
            // settings response.
            if (responseBody3 != null && responseBody3.contains("first_day_advert")) {
                val json = JSONObject(responseBody3)
                val firstDayAdvert = json.getInt("first_day_advert")
                putInt2(getPreferences(), "first_day_advert", firstDayAdvert)
            }
        }
        lifecycleScope.launch {
            var session: String
            try {
                session = Gson().toJson(SessionBean(SessionEvent()))
            } catch (ex: Exception) {
                // A session that cannot be serialized is sent empty
                session = ""
            }
            val body = session.toRequestBody("application/json".toMediaType())
            val client = ShieldRequest.apiClient

            // The backup host is tried only when the primary post returns false, and the same body
            // is sent to both.
            if (!postRequest(client, "api-primary.example", body)) {
                postRequest(client, "api-backup.example", body)
            }
        }
        // Runs before either coroutine finishes, so it reads only values stored earlier.
        PurchaseManager.paid = getBoolean(getPreferences(), "vip", false)
        var prefs = getPreferences()
        var firstStartDaily = prefs.getString("first_start_daily", "")
        val now = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDay = sdf.format(Date(now))
        // The day is formatted in the device's default time zone; on the first launch the stored
        // value is empty, so it never matches and the counters start at zero.
        if (currentDay != firstStartDaily) {
            putBoolean2(getPreferences(), "auto_updated", false)
            putBoolean2(getPreferences(), "auto_subscribe_activity", true)
            putInt2(getPreferences(), "advert_show", 0)
            putInt2(getPreferences(), "advert_click", 0)
            App.isNewDay = true
        }
        // Written on every launch, so the reset happens only once per calendar day.
        putString2(getPreferences(), "first_start_daily", currentDay)
        PurchaseManager.connect(app)
    }


}

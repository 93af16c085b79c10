/*
 * Runs the connect sequence for the home screen's view model. It first starts the progress
 * animation toward 90, then runs three tasks in one scope: a fixed 2 s delay, a server request on
 * the IO dispatcher, and loading of the connect advert capped by a timeout. Only after all three
 * finish does it finish the progress at 100 or reset it to 0, depending on connectFailed. Finally
 * it either shows the loaded connect advert, setting connectFinished first, or calls
 * handleConnectState directly.
 */
package app.vpn.home

import app.ads.nativead.AdvertRegistry
import app.codec.CustomBase64
import app.codec.ApiRequestKt.addCommonParams
import app.codec.ApiRequestKt.buildUrl
import app.codec.PrefsKt.getModel
import app.codec.PrefsKt.getPreferences
import app.codec.PrefsKt.putBoolean2
import app.codec.PrefsKt.putObject
import app.codec.ApiRequestKt.statusLiveData
import app.security.tls.ShieldRequest
import com.google.gson.Gson
import com.dorbetra.free.proxy.bean.ConnectServer
import com.dorbetra.free.proxy.bean.PaidInfo
import com.dorbetra.free.proxy.bean.ServerInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun VpnViewModel.StartVpnCoroutine() {
    // Параллельно запускаем задержку, сетевой запрос и ожидание рекламы подключения.
    // Ожидание рекламы ограничено таймаутом.
    val timeoutMs = if (AdvertRegistry.getInstance().isLimitReached()) 2000L else 8000L

    // The target 90 is compared with progress below to detect whether the animation ended before
    // the work did.
    progressAnim(8000L, 90)

    // coroutineScope returns only when every child started inside has completed, so the code below
    // always sees the finished fetch.
    coroutineScope {
        StartVpnRaceCoroutine(timeoutMs)
    }

    // Если ответ пришёл до истечения анимации — мгновенно завершаем на 100%
    if (progress.get() != 90 && !connectFailed) {
        progressAnim(100L, 100)
    }

    // Сбрасываем прогресс при ошибке
    if (connectFailed) {
        progressAnim(0, 0)
    }

    // Показываем рекламу соединения, если она есть, иначе сразу обрабатываем состояние
    val connectAdvert = AdvertRegistry.getInstance().getAdvert("ad_connect")
    if (connectAdvert != null) {
        connectFinished = true
        connectAdvert.show()
    } else {
        handleConnectState()
    }
}

private suspend fun VpnViewModel.StartVpnRaceCoroutine(
    timeoutMs: Long
) {
    // This is not a first-wins race: the scope lasts as long as the slowest child. For example, if
    // the fetch takes 0.5 s and the advert loads at 3 s, the scope ends at 3 s, and it never ends
    // before the 2 s delay.
    coroutineScope {
        // Задержка 2с параллельно с запросом
        launch(Dispatchers.IO) {
            AdDelayCoroutine()
        }

        // Запрос сервера
        launch(Dispatchers.IO) { FetchServerCoroutine() }

        // On timeout the advert wait is cancelled and null is returned instead of an exception,
        // while the two launched jobs keep running.
        withTimeoutOrNull(timeoutMs) {
            AdConnectTimeoutCoroutine()
        }
    }
}

private suspend fun AdDelayCoroutine() {
    delay(2000L)
}

private suspend fun VpnViewModel.FetchServerCoroutine() {
    // Выбранный сервер сохраняем как сервер подключения
    val serverInfo = getModel(getPreferences(), "select_server", ServerInfo::class.java)
        ?: ServerInfo()
    putObject(getPreferences(), "connect_server", serverInfo)
    // Smart selection changes the request path and omits the city id parameter.
    val isSmart = serverInfo.cCode == "Smart Servers"

    val params = HashMap<String, String>()
    if (!isSmart) {
        params["mi"] = serverInfo.cityId.toString()
    }
    params["rezim"] = "S"

    var paramExt: HashMap<String, String>? = HashMap<String, String>()
    val paidInfo = getModel(getPreferences(), "paid_info", PaidInfo::class.java)
    if (paidInfo != null) {
        paramExt?.put("co", paidInfo.face)
    } else {
        // With no paid info, null is passed to addCommonParams.
        paramExt = null
    }

    val path = if (isSmart) "/l1/s/chytry/" else "/l1/s/volba/"
    // Отмечаем ошибку подключения, если сервер не получен
    val onResult: (Boolean) -> Unit = { success ->
        if (!success) {
            connectFailed = true
        }
    }
    var server: ConnectServer? = null
    try {
        val url = buildUrl(path, params)
        val requestBuilder =
            Request.Builder().url(url)
        addCommonParams(requestBuilder, paramExt)
        requestBuilder.get()
        val req = requestBuilder.build()
        println("------ Get request, url $url")
        // execute blocks the thread, which is why this runs on Dispatchers.IO.
        val resp = ShieldRequest.apiClient.newCall(req).execute()
        if (resp.code == 200) {
            val rawData = resp.body?.bytes()
            val rawStr = String(rawData ?: ByteArray(0))
            // The decoded body is read as a JSON array: index 2 holds the status code, and index 0
            // holds the server object.
            val formatData = CustomBase64.decode2(rawStr)
            try {
                val jsonArray = JSONArray(formatData)
                val respCode: Int = jsonArray.get(2) as Int
                // Any other code leaves server null.
                if (respCode == 200022) {
                    statusLiveData.postValue(respCode)
                } else if (respCode == 200023) {
                    putBoolean2(getPreferences(), "black_list", true)
                } else if (respCode == 200) {
                    val obj: JSONObject = jsonArray.get(0) as JSONObject
                    server = Gson().fromJson(obj.toString(), ConnectServer::class.java)
                }
            } catch (e: Exception) {
                println("FormatResponse Error: ${e.message}")
            }
        } else {
            resp.close()
        }
    } catch (e: Exception) {
        println("Get Error: ${e.message}")
    }
    // This is reached on every path, including failures, with server possibly null.
    ShieldRequest.dealConnectServer(server) { onServerSelected(it) }
}

private suspend fun AdConnectTimeoutCoroutine() {
    // The value returned here is ignored.
    AdvertRegistry.getInstance().loadAdvert("ad_result")
    // A null job ends the wait immediately.
    val connectJob = AdvertRegistry.getInstance().loadAdvert("ad_connect") ?: return
    // Ждём окончания показа рекламы
    connectJob.join()
}

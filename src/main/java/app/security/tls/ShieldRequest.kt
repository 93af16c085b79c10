/*
 * Makes blocking HTTP calls to the app's API, picks a low-ping server, sends a heartbeat and
 * flattens city lists into one display list. request and checkUpdate share apiClient and read the
 * same envelope: the body is decoded by CustomBase64.decode2 into a JSONArray. Status 200022 is
 * posted to statusLiveData and 200023 sets the black_list preference, and both give null. Status
 * 200 yields the payload at index 0. The heartbeat uses its own lazily built client with
 * PlatformTrustManager and PlatformHostnameVerifier, and all network calls block the calling
 * thread.
 */
package app.security.tls

import app.codec.CustomBase64
import app.codec.ApiRequestKt.addCommonParams
import app.codec.ApiRequestKt.buildUrl
import app.codec.PrefsKt.getPreferences
import app.codec.PrefsKt.putBoolean2
import app.codec.ApiRequestKt.statusLiveData
import app.config.HostConfig
import app.util.getDeviceId
import app.util.pingHost
import com.google.gson.Gson
import com.dorbetra.free.proxy.bean.Cities
import com.dorbetra.free.proxy.bean.ConnectServer
import com.dorbetra.free.proxy.bean.Server
import com.dorbetra.free.proxy.bean.ServerInfo
import com.dorbetra.free.proxy.bean.ServerItem
import com.dorbetra.free.proxy.bean.UpdateBean
import com.dorbetra.free.proxy.core.App
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

object ShieldRequest {
    /**
     * Shared by request and checkUpdate. Only the connect timeout is set, so the other timeouts
     * keep OkHttp's defaults. It must stay public because the public inline helpers reach it
     * through request.
     */
    val apiClient: OkHttpClient
    init {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(20L, TimeUnit.SECONDS)
        apiClient = builder.build()
    }

    /**
     * The callback gets null when there is nothing to ping; otherwise it gets one of the three
     * lowest-ping servers.
     */
    suspend fun dealConnectServer(connectServer: ConnectServer?, callback: (Server?) -> Unit) {
        if (connectServer == null) {
            callback(null)
            return
        }
        val servers = connectServer.servers
        if (servers.isNullOrEmpty()) {
            callback(null)
            return
        }
        // ping every server in parallel and wait for all of them
        coroutineScope {
            servers.forEach { server ->
                launch {
                    server.ping = pingHost(server.ip).toFloat()
                }
            }
        }
        val sortedWith = servers.sortedWith(PingComparator())
        // If there are fewer than three servers, take returns all of them. Because the list was
        // checked to be non-empty, random never throws. For example, with pings 30, 10, 50 and 20,
        // the choice is among the servers with 10, 20 and 30.
        callback(sortedWith.take(3).random())
    }

    /**
     * The reified T supplies the Class that request needs. Because this function is public and
     * inline, request must also stay public.
     */
    inline fun <reified T> getRequest(path: String, params: Map<String, String>?): T? =
        request(path, params, T::class.java, false)

    inline fun <reified T> postRequest(path: String, params: Map<String, String>?): T? =
        request(path, params, T::class.java, true)

    /**
     * Blocking API call: the params go in the query. Of the envelope, index 2 is the status code
     * and index 0 the payload (200), read as a String or through Gson; any failure gives null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> request(path: String, params: Map<String, String>?, type: Class<T>, post: Boolean): T? = try {
        val builder = addCommonParams(Request.Builder().url(buildUrl(path, params)), null)
        // A POST sends an empty body, so the parameters travel only in the URL query.
        if (post) builder.post(ByteArray(0).toRequestBody()) else builder.get()
        val execute = apiClient.newCall(builder.build()).execute()
        // For a 200 response, bytes() reads the body and closes it. Only the non-200 branch needs
        // the explicit close.
        if (execute.code == 200) {
            val array = JSONArray(CustomBase64.decode2(String(execute.body?.bytes() ?: ByteArray(0), Charsets.UTF_8)))
            // If index 2 is missing or is not an Int, the exception is caught below and the call
            // returns null.
            when (val code = array.get(2) as Int) {
                200022 -> {
                    statusLiveData.postValue(code)
                    null
                }
                200023 -> {
                    putBoolean2(getPreferences(), "black_list", true)
                    null
                }
                200 -> {
                    val json = array.get(0).toString()
                    // When T is String, the raw JSON text is returned; otherwise Gson maps it. An
                    // invalid payload throws and becomes null.
                    if (type == String::class.java) json as T else Gson().fromJson(json, type)
                }
                else -> null
            }
        } else {
            execute.close()
            null
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Blocks the calling thread and then always calls data exactly once, passing null on any
     * failure.
     */
    fun checkUpdate(data: (UpdateBean?) -> Unit) {
        val update = try {
            val url = buildUrl("/l1/nv/verze/", null)
            val builder = addCommonParams(Request.Builder().url(url), null).get().build()
            val execute = apiClient.newCall(builder).execute()
            if (execute.code == 200) {
                val bytes = execute.body?.bytes()
                val string = if (bytes == null) "" else String(bytes, Charsets.UTF_8)
                val decode = CustomBase64.decode2(string)
                try {
                    // index 2 holds the status code, index 0 the payload
                    val array = JSONArray(decode)
                    val code = array.get(2) as Int
                    when (code) {
                        200022 -> {
                            statusLiveData.postValue(code)
                            null
                        }
                        200023 -> {
                            putBoolean2(getPreferences(), "black_list", true)
                            null
                        }
                        200 -> {
                            // Unlike request, the payload must be a JSONObject here; any other
                            // type throws and ends in null.
                            val json = array.get(0) as JSONObject
                            if (UpdateBean::class.java == String::class.java) {
                                json.toString() as UpdateBean
                            } else {
                                Gson().fromJson(json.toString(), UpdateBean::class.java)
                            }
                        }
                        else -> null
                    }
                } catch (e: Exception) {
                    null
                }
            } else {
                execute.close()
                null
            }
        } catch (e: Exception) {
            null
        }
        // An update whose nove is true or whose cesta is 1 is passed to data as null, the same as
        // a failed call.
        if (update?.nove == true || update?.cesta == 1) {
            data(null)
        } else {
            data(update)
        }
    }

    /**
     * Built on the first sendHeartbeat call and then reused. If building it fails, it stays null
     * and that call sends nothing.
     */
    private var heartClient: OkHttpClient? = null
    /**
     * Sends i as the ab parameter, together with the package name, device id and fixed tags, to
     * heartHost over HTTPS.
     */
    fun sendHeartbeat(i: Int) {
        if (this.heartClient == null) {
            try {
                val trustManager: X509TrustManager = PlatformTrustManager()
                val sSLContext = SSLContext.getInstance("SSL")
                sSLContext.init(null, arrayOf(trustManager), SecureRandom())
                val socketFactory = sSLContext.socketFactory
                val builder = OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS)
                builder.sslSocketFactory(socketFactory, trustManager)
                builder.hostnameVerifier(PlatformHostnameVerifier.INSTANCE)
                this.heartClient = builder.build()
            } catch (e: Exception) {
                // heartClient stays unset and is built again on the next call
            }
        }
        this.heartClient?.let { okHttpClient ->
            try {
                val httpUrl = HttpUrl.Builder()
                httpUrl.scheme("https")
                httpUrl.host(HostConfig.get(App.app).heartHost)
                httpUrl.addQueryParameter("ab", i.toString())
                httpUrl.addQueryParameter("pt", "S")
                httpUrl.addQueryParameter("pkg", App.app.packageName)
                httpUrl.addQueryParameter("pkgVer", "1.0.5")
                httpUrl.addQueryParameter("os", "android")
                httpUrl.addQueryParameter("dev", getDeviceId(App.app))
                httpUrl.encodedPath("/sps_rp/")
                val build = httpUrl.build()
                val builder = Request.Builder().url(build).get().build()
                // Executing the call blocks the calling thread. Any network or host-lookup error
                // is swallowed.
                val execute = okHttpClient.newCall(builder).execute()
                // the response content is read but not used
                execute.body?.bytes()
            } catch (e: Exception) {
                // heartbeat failures are ignored
            }
        }
    }

    /**
     * Appends to list without clearing it, writing each country and then its cities. It returns
     * true only if some city matches serverInfo.
     */
    fun fillServerList(
        dataList: List<Cities>?,
        serverInfo: ServerInfo,
        list: ArrayList<ServerItem>,
        isVip: Boolean
    ): Boolean {
        var hasSelect = false
        dataList?.forEach { cities ->
            val country = cities.country
            country.vip = isVip
            // A country is marked only when the saved server's tier matches isVip and cCode
            // matches. For example, with isVip false, serverInfo.vip false and cCode "US", the
            // "US" country is selected.
            country.selected = serverInfo.vip == isVip && serverInfo.cCode == country.code
            list.add(country)
            cities.cities.forEach { city ->
                city.code = country.code
                city.vip = isVip
                // A city is shown only under the selected country. It is selected only when its id
                // also equals serverInfo.cityId.
                city.show = country.selected
                city.selected = country.selected && serverInfo.cityId == city.id
                if (city.selected) {
                    hasSelect = true
                }
                list.add(city)
            }
            // The country keeps its own reference to its cities, so they can be reached from it as
            // well as from the flat list.
            country.cities = cities.cities
        }
        return hasSelect
    }

    class PingComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Orders servers by ascending ping. The unchecked casts throw ClassCastException for
            // any element that is not a Server.
            return compareValues((o1 as Server).ping, (o2 as Server).ping)
        }
    }
}

/*
 * Fetches the server list with a blocking HTTP call and decodes the body into a JSON array. On
 * status 200, the payload is parsed into ServersBean, and its free and paid groups are appended
 * after a default Country entry. The list is then handed to runServersUpdate on the main
 * dispatcher. Any failure leaves only the default entry, which is still delivered. Because
 * execute() blocks, this must be called off the main thread.
 */
package app.servers.advert

import app.codec.CustomBase64
import app.codec.ApiRequestKt.addCommonParams
import app.codec.ApiRequestKt.buildUrl
import app.codec.PrefsKt.getModel
import app.codec.PrefsKt.getPreferences
import app.codec.PrefsKt.putBoolean2
import app.codec.ApiRequestKt.statusLiveData
import app.security.tls.ShieldRequest
import com.google.gson.Gson
import com.dorbetra.free.proxy.bean.Country
import com.dorbetra.free.proxy.bean.ServerInfo
import com.dorbetra.free.proxy.bean.ServerItem
import com.dorbetra.free.proxy.bean.ServersBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/** Loads the server list from the API and hands it to the view model on the main thread. */
fun runServersFetch(scope: CoroutineScope, viewModel: ServersViewModel) {
    // Index 0 is the default entry; it is marked selected when neither fill call returns true.
    val serverList = ArrayList<ServerItem>()
    serverList.add(Country(cities = ArrayList()))
    var serversBean: ServersBean? = null
    // The saved selection is passed to fillServerList; a new ServerInfo is used when nothing is
    // stored.
    val serverInfo =
        getModel(getPreferences(), "select_server", ServerInfo::class.java) ?: ServerInfo()

    try {
        val url = buildUrl("/l1/s/list-v2/", null)
        val builder = Request.Builder()
        builder.url(url)
        addCommonParams(builder, null)
        builder.get()
        val getRequest = builder.build()
        val client = ShieldRequest.apiClient
        val response = client.newCall(getRequest).execute()
        if (response.code == 200) {
            val body = response.body
            val bytes = body?.bytes()
            val decode2 = CustomBase64.decode2(if (bytes == null) "" else String(bytes))
            try {
                // [0] payload, [2] status code
                val jsonArray = JSONArray(decode2)
                // A status that is not an Int throws here and is caught below, which keeps only
                // the default entry.
                val status = jsonArray[2] as Int

                // 200022 is forwarded to statusLiveData and 200023 sets the black_list flag. Both
                // leave serversBean null, so only the default entry is delivered.
                if (status == 200022) {
                    statusLiveData.postValue(status)
                } else if (status == 200023) {
                    putBoolean2(getPreferences(), "black_list", true)
                } else if (status == 200) {
                    val o = jsonArray[0] as JSONObject
                    serversBean = if (ServersBean::class.java == String::class.java) {
                        o.toString() as ServersBean
                    } else {
                        Gson().fromJson(o.toString(), ServersBean::class.java)
                    }
                }
            } catch (e: Exception) {
                // malformed response: keep only the default entry
            }
        } else {
            response.close()
        }
    } catch (e: Exception) {
        // request failed: keep only the default entry
    }

    if (serversBean != null) {
        val freeSuccess =
            ShieldRequest.fillServerList(serversBean.free, serverInfo, serverList, false)
        val paidSuccess =
            ShieldRequest.fillServerList(serversBean.paid, serverInfo, serverList, true)
        if (!freeSuccess && !paidSuccess) {
            serverList[0].selected = true
        }
    }

    // The list is delivered whether or not the request succeeded, and the adapter is changed only
    // on Main.
    scope.launch(Dispatchers.Main) {
        runServersUpdate(viewModel, serverList)
    }
}

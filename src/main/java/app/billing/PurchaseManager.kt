/*
 * Connects to Google Play Billing, caches subscription product details, opens purchase flows and
 * has a backend confirm each purchase before the user counts as paid. connect builds the client
 * and starts the connection. When setup succeeds, SetupListener loads details for VIP_SKUS into
 * skuDetailsCache and asks for subscriptions the user already owns. New purchases from
 * purchasesUpdatedListener and owned ones from consumeCallback each go to verifyPurchase on their
 * own thread. verifyPurchase then sets paid, paidLiveData and the stored "paid_info" from the
 * server's reply.
 */
package app.billing

import android.content.Context
import android.widget.Toast
import app.base.BaseActivity
import app.codec.ApiRequestKt
import app.codec.CustomBase64.customAlphabet
import app.codec.CustomBase64.decode2
import app.codec.CustomBase64.encode2
import app.codec.PrefsKt.getPreferences
import app.codec.PrefsKt.putBoolean2
import app.codec.PrefsKt.putObject
import app.codec.CustomBase64.standardAlphabet
import app.codec.CustomBase64.translate
import app.security.tls.ShieldRequest
import app.util.getDeviceId
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.gson.Gson
import com.dorbetra.free.proxy.bean.PaidInfo
import com.dorbetra.free.proxy.core.App
import f.p.r
import kotlin.concurrent.thread
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

object PurchaseManager {

    @JvmField
    var paid = false

    @JvmField
    var startObserved = false

    /**
     * These ids are requested as SUBS at setup, so only these keys can reach skuDetailsCache.
     */
    @JvmField
    val VIP_SKUS =
        listOf("yearly_vip", "monthly_vip", "monthly_vip_trial")

    /**
     * Assigned only in connect, so connect must run before launchPurchaseFlow or any listener
     * reads it, or the access throws.
     */
    lateinit var billingClient: BillingClient

    /**
     * Only an OK result with a non-null list is handled; cancelled or failed flows change nothing.
     * Only the first sku of each purchase is sent to the server.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // the server check runs on the network, so keep it off the main thread
                thread { verifyPurchase(purchase.orderId, purchase.skus[0], purchase.purchaseToken) }
            }
        }
    }

    private val setupListener = SetupListener()

    private val queryCallback = SkuDetailsListener.instance

    /**
     * Runs after every successful setup, so owned subscriptions are re-verified on each connection
     * and paid state follows the server's current answer.
     */
    private val consumeCallback = PurchasesResponseListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchases) {
                thread { verifyPurchase(purchase.orderId, purchase.skus[0], purchase.purchaseToken) }
            }
        }
    }

    /**
     * Keyed by sku id and filled on the billing callback. A later query overwrites entries with
     * the same id, and launchPurchaseFlow reads from here.
     */
    @JvmField
    val skuDetailsCache = HashMap<String, SkuDetails>()

    @JvmField
    val paidLiveData = r<Boolean>()

    class SetupListener : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {

        }

        // Only OK starts the two queries; any other code leaves the cache empty and owned
        // purchases unchecked.
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            when(billingResult.responseCode){
                BillingClient.BillingResponseCode.OK -> {
                    val skuDetailsParams =
                        SkuDetailsParams.newBuilder().
                            setSkusList(VIP_SKUS).
                            setType(BillingClient.SkuType.SUBS).
                            build()
                    billingClient.querySkuDetailsAsync(skuDetailsParams,queryCallback)

                    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, consumeCallback)

                }
            }

        }

    }

    class SkuDetailsListener : SkuDetailsResponseListener {

        override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
            val code = billingResult.responseCode
            if(code == BillingClient.BillingResponseCode.OK){
                for (skuDetail in  skuDetailsList!!) {
                    skuDetailsCache[skuDetail.sku] = skuDetail
                }
            }

        }

        companion object{
            /**
             * One shared listener, so every details query writes into the same skuDetailsCache.
             */
            val instance  = SkuDetailsListener()
        }
    }

    /**
     * Each call replaces billingClient with a new client. A freshly built client is not ready yet,
     * so startConnection runs and setup continues in setupListener.
     */
    fun connect(context :Context){
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        if (!billingClient.isReady) {
            billingClient.startConnection(setupListener)
        }

    }

    /**
     * Both checks show the same message, e.g. when called before the details query has filled
     * skuDetailsCache for this sku.
     */
    fun launchPurchaseFlow(activity :BaseActivity , sku :String){
        if(!billingClient.isReady){
            activity.showMsg("Failed launch pay window!", Toast.LENGTH_SHORT)
            return
        }
        val skuDetails = skuDetailsCache[sku]
        if(skuDetails == null){
            activity.showMsg("Failed launch pay window!", Toast.LENGTH_SHORT)
            return
        }

        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        billingClient.launchBillingFlow(activity,params)

    }

    /**
     * Makes a blocking network call, which is why both listeners run it in a thread. Every failure
     * path (HTTP status other than 200, unreadable reply, unknown status) ends as null and clears
     * the paid state.
     */
    fun verifyPurchase(orderId: String,sku: String,token :String){
        //链接服务器获取返回值
        val body = """
            {"klic":"$orderId","zz":"${getDeviceId(App.app)}","sku":"$sku","potvrzeni":"$token"}
        """.trimIndent()

        // The JSON is encoded with encode2, its characters are mapped from standardAlphabet to
        // customAlphabet, and the result is encoded again. The reply is only passed through
        // decode2.
        val params = encode2(body)
        val finalTranslate = translate(params, standardAlphabet, customAlphabet)

        val jsonBody = encode2(finalTranslate).toRequestBody("application/json".toMediaType())

        try {
            val url = ApiRequestKt.buildUrl("/l1/nakup/g/", null)
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            ApiRequestKt.addCommonParams(requestBuilder, null)
            requestBuilder.post(jsonBody)
            val request = requestBuilder.build()
            val response = ShieldRequest.apiClient.newCall(request).execute()
            if(response.code == 200){
                val responseBody = response.body
                val responseString = String(responseBody?.bytes() ?: byteArrayOf())
                val dec = decode2(responseString)

                try{
                    // The reply is read as a JSON array whose index 2 holds a status and, for
                    // status 200, whose index 0 holds the paid info object. A missing index or a
                    // non-Int status throws and is caught as null.
                    val json = JSONArray(dec)

                    val jsonResponse = json.get(2) as Int
                    if (jsonResponse == 200022) {
                        // Code 200022 is posted to statusLiveData and still counts as not paid.
                        ApiRequestKt.statusLiveData.postValue(jsonResponse)
                        null
                    } else if (jsonResponse == 200023) {
                        // The black_list flag is stored, and the null result also marks the user
                        // as not paid.
                        putBoolean2(getPreferences(), "black_list", true)
                        null
                    } else if (jsonResponse == 200) {
                        val rePaidInfoObj = json.get(0) as JSONObject

                        when (PaidInfo::class) {
                            String::class -> rePaidInfoObj.toString() as PaidInfo
                            else -> Gson().fromJson(
                                rePaidInfoObj.toString(),
                                PaidInfo::class.java
                            )
                        }
                    } else null
                }catch (e :Exception){
                    null
                }
            }else{
                null
            }
        }catch (e :Exception){
            null
        }.apply {
            if(this == null) {
                paid = false
                paidLiveData.j(false)
                putObject(getPreferences(), "paid_info", null)
                putObject(getPreferences(), "select_server", null)
            }else{
                var savedPaidInfo = 0L
                try{
                    savedPaidInfo = this.pap.toLong()
                }catch (e :Exception){

                }
                val current = System.currentTimeMillis()
                paidLiveData.j(true)
                paid = true
                putObject(getPreferences(), "paid_info", this)
            }
        }

    }

}

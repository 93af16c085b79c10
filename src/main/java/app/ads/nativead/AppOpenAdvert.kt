/*
 * An app-open advert. load keeps the SDK ad and reports through notifyLoaded, and showOn shows it
 * full-screen with the shared callback.
 */
package app.ads.nativead

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import com.dorbetra.free.proxy.bean.AdvertDetail
import com.dorbetra.free.proxy.bean.AdvertShowEvent
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdvert(detail: AdvertDetail, place: String, showEvent: LiveData<AdvertShowEvent>?) :
    AdvertBase(detail, place, showEvent) {

    /**
     * Set only by a successful load; while it is null, showOn returns false and show() posts event
     * 3.
     */
    private var ad: AppOpenAd? = null

    override fun load(context: Context) {
        // Each load builds a new request, with the orientation fixed to portrait.
        AppOpenAd.load(context, advertDetail.unit, AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(loaded: AppOpenAd) {
                    ad = loaded
                    notifyLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) = notifyLoadFailed(error.message)
            })
    }

    override fun showOn(activity: Activity): Boolean {
        val ad = ad ?: return false
        // The callback is attached before show, so the shown and impression events are caught.
        ad.setFullScreenContentCallback(fullScreenCallback())
        // An advert is shown once; the place loads the next one.
        AdvertRegistry.getInstance().clearAdvert(place)
        ad.show(activity)
        return true
    }

    override fun reset() {
        // The callback is detached before the ad is dropped, so later SDK events no longer post
        // show events for this advert.
        ad?.setFullScreenContentCallback(null)
        ad = null
    }
}

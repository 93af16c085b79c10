/*
 * A native advert. load runs an AdLoader: the native callback keeps the ad and reports success,
 * and the listener reports failures and turns impressions, clicks and closes into counters and
 * show events 1, 2 and 0. showInContainer inflates the given layout, binds the ad's assets into
 * it, replaces the container's content and then clears the place. reset destroys both the view and
 * the ad.
 */
package app.ads.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.dorbetra.free.proxy.R
import com.dorbetra.free.proxy.bean.AdvertDetail
import com.dorbetra.free.proxy.bean.AdvertShowEvent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** A native advert, shown inside a screen's container (its show() has nothing full-screen to show). */
class NativeAdPresenter(detail: AdvertDetail, place: String, showEvent: LiveData<AdvertShowEvent>?) :
    AdvertBase(detail, place, showEvent) {

    /**
     * Set by a successful load; showInContainer does nothing while it is null.
     */
    private var nativeAd: NativeAd? = null
    /**
     * The view last filled by showInContainer, kept so reset can destroy it.
     */
    private var adView: NativeAdView? = null

    override fun load(context: Context) {
        // A new AdLoader is built for every load.
        AdLoader.Builder(context, advertDetail.unit)
            .forNativeAd { ad ->
                nativeAd = ad
                notifyLoaded()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) = notifyLoadFailed(error.message)

                override fun onAdImpression() {
                    count("advert_show")
                    postShowEvent(1)
                }

                override fun onAdClicked() {
                    count("advert_click")
                    postShowEvent(2)
                }

                override fun onAdClosed() = postShowEvent(0)
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    // The screens start the show from a background dispatcher; views are touched on the main thread.
    override fun showInContainer(container: ViewGroup, layoutId: Int) = onMain {
        // With nothing loaded, the container keeps its current content and visibility.
        val ad = nativeAd ?: return@onMain
        // The layout is inflated without attaching it, so the cast runs before it is added. The
        // layout's root must be a NativeAdView.
        val view = LayoutInflater.from(container.context).inflate(layoutId, container, false) as NativeAdView
        // requireViewById throws when an id is missing, so every layout passed in must hold all
        // five asset views.
        val headline = view.requireViewById<TextView>(R.id.ad_headline)
        headline.text = ad.headline
        view.setHeadlineView(headline)
        val body = view.requireViewById<TextView>(R.id.ad_body)
        body.text = ad.body
        view.setBodyView(body)
        val action = view.requireViewById<TextView>(R.id.ad_call_to_action)
        action.text = ad.callToAction
        view.setCallToActionView(action)
        val icon = view.requireViewById<ImageView>(R.id.ad_icon)
        // An ad without an icon leaves the image empty.
        icon.setImageDrawable(ad.icon?.drawable)
        view.setIconView(icon)
        val media = view.requireViewById<MediaView>(R.id.ad_media)
        media.setMediaContent(ad.mediaContent)
        view.setMediaView(media)
        // The ad is set after all asset views are registered, so the SDK knows every asset view
        // when it binds.
        view.setNativeAd(ad)
        // Earlier content, including a previous advert view, is removed before the new view goes
        // in.
        container.removeAllViews()
        container.addView(view)
        container.visibility = View.VISIBLE
        adView = view
        // An advert is shown once; the place loads the next one.
        AdvertRegistry.getInstance().clearAdvert(place)
    }

    override fun reset() {
        // The view is destroyed first, then the ad, and both are dropped, so a later
        // showInContainer finds nothing.
        adView?.destroy()
        adView = null
        nativeAd?.destroy()
        nativeAd = null
    }
}

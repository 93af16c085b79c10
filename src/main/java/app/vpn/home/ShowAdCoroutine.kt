package app.vpn.home

import app.ads.nativead.AdvertRegistry
import com.dorbetra.free.proxy.R
import com.dorbetra.free.proxy.feature.vpn.home.VpnActivity
import kotlinx.coroutines.coroutineScope

/**
 * Awaits preloaded home ad from AdvertRegistry and shows it in the
 * advert container of VpnActivity, releasing the previously shown one.
 */
class ShowAdCoroutine(
    private val activity: VpnActivity,
) {
    suspend fun run() {
        val reg = AdvertRegistry.getInstance()
        // coroutineScope waits for the preload job, so the get below sees a finished load.
        coroutineScope {
            val j = reg.loadAdvert("ad_home")
            j?.join()
        }
        // No ad means nothing is shown and the current ad is kept.
        val ad = reg.getAdvert("ad_home") ?: return
        // Release the ad currently held before the new one replaces it.
        activity.interstitialAd?.reset()
        activity.interstitialAd = ad
        val container = activity.dataBinding.rootLayout
        ad.showInContainer(container, R.layout.advert_home)
    }
}

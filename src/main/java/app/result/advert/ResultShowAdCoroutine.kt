/*
 * Waits for the advert stored under "ad_result" to finish loading, then shows it in the activity's
 * root layout with the result layout. If a different advert was shown before, it is reset first.
 */
package app.result.advert

import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.nativead.AdvertRegistry
import com.dorbetra.free.proxy.R
import com.dorbetra.free.proxy.feature.vpn.result.ResultActivity

suspend fun showResultAd(activity: ResultActivity) {
    loadResultAd()
    val advert = AdvertRegistry.getInstance().getAdvert("ad_result") ?: return
    // Release the previously shown advert before replacing it
    if (activity.adBanner != advert) {
        activity.adBanner?.reset()
    }
    activity.adBanner = advert
    val container: ConstraintLayout = activity.binding.rootLayout
    advert.showInContainer(container, R.layout.advert_result)
}

private suspend fun loadResultAd() {
    // A null job means there is no load to wait for, so the registry is queried directly.
    val job = app.ads.nativead.AdvertRegistry.getInstance().loadAdvert("ad_result") ?: return
    job.join()
}

/*
 * Loads the "ad_home" advert, waiting for it, then shows it in the home advert layout.
 */
package app.feature.home

import app.ads.nativead.AdvertRegistry
import com.dorbetra.free.proxy.R
import com.dorbetra.free.proxy.feature.home.HomeActivity
import kotlinx.coroutines.coroutineScope

suspend fun HomeActivity.showAd() {
    coroutineScope { loadHomeAdvert() }
    AdvertRegistry.getInstance().run {
        getAdvert("ad_home")?.let { ad ->
            adManager?.reset()
            adManager = ad
            ad.showInContainer(dataBinding.advertLayout, R.layout.advert_home)
        }
    }
}

/*
 * Preloads three adverts, waits for the start advert within durationMs, then for loadState, and
 * shows the start advert or navigates with event 0.
 */
package app.feature.start

import app.ads.nativead.AdvertRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

suspend fun CoroutineScope.loadStartAdvert(viewModel: HomeViewModel, longDelay: Boolean) {
    AdvertRegistry.getInstance().run {
        loadAdvert("ad_connect")
        loadAdvert("ad_result")
        loadAdvert("ad_home")
    }
    // The delay is launched in the timeout scope, so the timeout also waits on it.
    withTimeoutOrNull(viewModel.durationMs) { adStart(this, longDelay) }
    while (!viewModel.loadState.get()) {
        delay(50)
    }
    launch(Dispatchers.Main) { cancelAnimator(viewModel) }
    viewModel.adPlacement = AdvertRegistry.getInstance().getAdvert("ad_start")
    viewModel.adPlacement?.show() ?: run { viewModel.navEvent.value = 0 }
}

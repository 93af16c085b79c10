/*
 * Launches the delay in scope, then waits for the "ad_start" load job.
 */
package app.feature.start

import app.ads.nativead.AdvertRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun adStart(scope: CoroutineScope, longDelay: Boolean) {
    // Not awaited here; it runs alongside the load.
    scope.launch { adDelay(longDelay) }
    AdvertRegistry.getInstance().run {
        val job = loadAdvert("ad_start") ?: return
        job.join()
    }
}

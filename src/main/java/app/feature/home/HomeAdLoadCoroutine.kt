/*
 * Waits for the "ad_home" load job; returns at once if none.
 */
package app.feature.home

import app.ads.nativead.AdvertRegistry

suspend fun loadHomeAdvert() {
    AdvertRegistry.getInstance().run {
        val job = loadAdvert("ad_home") ?: return
        job.join()
    }
}

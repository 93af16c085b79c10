package app.ads.nativead

import com.dorbetra.free.proxy.core.App

/** Starts the SDK load of the advert with the application context; any failure is a failed load. */
fun LoadAdvertCoroutine(advert: AdvertBase) {
    try {
        advert.load(App.app)
    } catch (e: Exception) {
        advert.notifyLoadFailed(e.message ?: e.toString())
    }
}

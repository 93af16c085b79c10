/*
 * Loads an advert with App.app as its context, so App.onCreate must have set it first.
 */
package app.ads.nativead

import com.dorbetra.free.proxy.core.App

/** Starts the SDK load of the advert; it ends in notifyLoaded or notifyLoadFailed. */
fun LoadAdvertCoroutine(advert: AdvertBase) {
    advert.load(App.app)
}

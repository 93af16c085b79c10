/*
 * Keeps, for each advert place, a loader, its configured advert details, a LiveData for show
 * events and an enabled flag, all held by one lazily built registry. updateConfig copies the show
 * and click limits and each place's detail list from an AdvertBean into the registry, then into
 * each loader's own list, sorted with AdvertPriorityComparator. loadAdvert asks a place's loader
 * to start. The loader skips the load when the user has paid, a limit is reached, a load is
 * already running or its advert has not yet expired. Otherwise it tries each detail in turn on an
 * IO coroutine until one reports success through its loadState callback, and getAdvert then
 * returns that advert.
 */
package app.ads.nativead

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.billing.PurchaseManager
import app.codec.PrefsKt.getIntDefault
import app.codec.PrefsKt.getPreferences
import com.dorbetra.free.proxy.bean.AdvertBean
import com.dorbetra.free.proxy.bean.AdvertDetail
import com.dorbetra.free.proxy.bean.AdvertShowEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AdvertRegistry {
    /**
     * Both limits start at 0, so until updateConfig sets real values a stored count of 0 already
     * meets them and isLimitReached returns true.
     */
    var maxShow: Int = 0
    var maxClick: Int = 0


    /**
     * All four maps share the same place keys, filled in init.
     */
    val advertLoaders = HashMap<String, AdvertLoader>()
    val advertDetails = HashMap<String, ArrayList<AdvertDetail>>()
    val showEvents = HashMap<String, LiveData<AdvertShowEvent>>()
    val enabledPlaces = HashMap<String, Boolean>()

    init {
        // The six places of the advert config, each with its loader, details, show events and flag.
        for (place in arrayOf("ad_start", "ad_home", "ad_back_home", "ad_browser", "ad_result", "ad_connect")) {
            advertLoaders[place] = AdvertLoader(place)
            advertDetails[place] = ArrayList()
            showEvents[place] = MutableLiveData()
            enabledPlaces[place] = false
        }
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so the registry is built once, on the first
         * getInstance call.
         */
        private val registry by lazy { AdvertRegistry() }

        @JvmStatic
        fun getInstance(): AdvertRegistry = registry
    }

    fun getAdvert(place: String): AdvertBase? {
        return advertLoaders[place]?.loadedAdvert
    }

    // Paid users are always treated as limited.
    fun isLimitReached(): Boolean {
        var isLimit = false
        val showCount = getIntDefault(getPreferences(), "advert_show", 0, 0)
        val clickCount = getIntDefault(getPreferences(), "advert_click", 0, 0)
        // Both checks run so both get logged; for example, with maxShow 10 a show count of 10
        // counts as limited.
        if (showCount >= maxShow) {
            isLimit = true
            "show limited, $showCount".D()
        }
        if (clickCount >= maxClick) {
            isLimit = true
            "click limited, $clickCount".D()
        }
        return PurchaseManager.paid || isLimit
    }

    fun clearAdvert(place: String) {
        advertLoaders[place]?.loadedAdvert = null
    }

    fun updateConfig(config: AdvertBean?) {
        // A null config sets the limits to 0 and leaves every detail list empty.
        if (config == null) {
            maxShow = 0
            maxClick = 0
        } else {
            maxShow = config.maxShow
            maxClick = config.maxClick
        }

        for (entry in advertDetails) {
            entry.value.clear()
            // When a place's section or its details are missing, continue skips the addAll, so
            // that place's list stays cleared.
            when (entry.key) {
                "ad_start" -> entry.value.addAll(config?.contents?.start?.details ?: continue)
                "ad_home" -> entry.value.addAll(config?.contents?.home?.details ?: continue)
                "ad_back_home" -> entry.value.addAll(config?.contents?.back?.details ?: continue)
                "ad_browser" -> entry.value.addAll(config?.contents?.browser?.details ?: continue)
                "ad_result" -> entry.value.addAll(config?.contents?.result?.details ?: continue)
                "ad_connect" -> entry.value.addAll(config?.contents?.connect?.details ?: continue)
            }
        }

        // Each loader gets its own copy of the place's details, sorted only when there are at
        // least two entries.
        for (entry in advertLoaders) {
            val ad = entry.value
            val list = advertDetails[entry.key]
            ad.details.clear()
            list?.let { ad.details.addAll(it) }
            val placeList = ad.details

            if (placeList.size > 1) {
                placeList.sortWith(AdvertPriorityComparator())
            }
        }
    }

    fun getShowEvent(place: String): LiveData<AdvertShowEvent>? {
        return showEvents[place]
    }

    fun isEnabled(place: String): Boolean {
        return enabledPlaces[place] ?: false
    }

    fun loadAdvert(place: String): Job? {
        try {
            val job = advertLoaders[place]?.startLoading()
            // The caller gets the job only while it is running; a skipped load, a finished job or
            // an exception all give null.
            if (job?.isActive == true) {
                return job
            }
        } catch (ex: Exception) {
            "loadAdvert error: ${ex.message}".D()
        }
        return null
    }

    fun setEnabled(place: String, enabled: Boolean) {
        enabledPlaces[place] = enabled
    }

    /**
     * Declared inner so it can call isLimitReached and read showEvents of the registry.
     */
    inner class AdvertLoader(val place: String) {

        var loadedAdvert: AdvertBase? = null

        private var loadJob: Job? = null

        val details = ArrayList<AdvertDetail>()

        fun startLoading(): Job? {
            if (PurchaseManager.paid) {
                return null
            }
            if (isLimitReached()) {
                return null
            }
            // Returning the running job keeps one place from loading twice at once.
            if (loadJob?.isActive == true) {
                return loadJob
            }
            val advert = loadedAdvert
            if (advert != null) {
                // aliveTime is in seconds; 3600 gives 3,600,000 ms, and an advert loaded more
                // recently than that is kept and no new load starts.
                val aliveTime = advert.advertDetail.aliveTime * 1000L
                val now = System.currentTimeMillis()
                if ((now - advert.lastLoadTime) < aliveTime) {
                    return null
                } else {
                    loadedAdvert = null
                }
            }
            loadJob = GlobalScope.launch(Dispatchers.IO) {
                // With no details the job ends at once and loadedAdvert stays null.
                if (details.isEmpty()) {
                    return@launch
                }

                // Try each configured advert in order until one loads.
                val tempList = ArrayList<AdvertDetail>(details)
                // The loop walks a copy, so updateConfig clearing and refilling details during a
                // load cannot disturb the iteration.
                for (detail in tempList) {
                   // Any unrecognised format falls back to an interstitial advert.
                   val advert = when (detail.format) {
                        "native"    -> NativeAdPresenter(detail, place, showEvents[place])
                        "interstitial" -> InterstitialAdvert(detail, place, showEvents[place])
                        "open" -> AppOpenAdvert(detail, place, showEvents[place])
                       else -> InterstitialAdvert(detail, place, showEvents[place])
                    }

                    // Suspends until loadState is called; calling it twice for one advert would
                    // make resume throw, and never calling it leaves the job suspended, which
                    // startLoading keeps returning as active.
                    val loaded = suspendCoroutine<Boolean> {
                        advert.loadState = { loaded ->
                            if (loaded) {
                                loadedAdvert = advert
                            }
                            it.resume(loaded)
                        }
                        var errMsg: String? = null
                        // The limit is checked again for each detail, since counts can change
                        // while earlier details load.
                        if (AdvertRegistry.getInstance().isLimitReached()) {
                            errMsg = "Arrive limited"
                        } else {
                            val pri = advert.advertDetail.priority
                            val uni = advert.advertDetail.unit
                            "Load advert, pri: $pri, place: $place, unit: $uni".D()
                            try {
                                // The catch covers only starting this coroutine, not failures
                                // inside LoadAdvertCoroutine.
                                GlobalScope.launch(Dispatchers.Main) {
                                    LoadAdvertCoroutine(advert)
                                }
                            } catch (ex: Exception) {
                                errMsg = ex.message ?: ""
                            }
                        }
                        errMsg?.let { msg ->
                            advert.notifyLoadFailed(msg)
                        }
                    }

                    // The first success stops the loop; a failure moves on to the next detail in
                    // sorted order.
                    if (loaded) {
                        break
                    }
                }
            }
            return loadJob
        }
    }
}

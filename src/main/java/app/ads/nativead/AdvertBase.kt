/*
 * Base of every advert kind. A subclass starts the SDK load and ends it with notifyLoaded or
 * notifyLoadFailed, which hand the result to loadState once. show() finds the place's activity
 * through ActivityTracker and asks the subclass's showOn to display there. Full-screen SDK events
 * come back through fullScreenCallback as show events and pref counters, and every LiveData write
 * goes through onMain.
 */
package app.ads.nativead

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ActivityTracker
import app.codec.PrefsKt.getIntDefault
import app.codec.PrefsKt.getPreferences
import app.codec.PrefsKt.putInt2
import com.dorbetra.free.proxy.bean.AdvertDetail
import com.dorbetra.free.proxy.bean.AdvertShowEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/** Debug log of the ad code. */
fun String.D() {
    Log.d("Advert", this)
}

/**
 * One configured advert of a place. A load reports once through loadState. The place's show
 * events: 0 closed, 1 shown, 2 clicked, 3 failed to show. Impressions and clicks are counted in
 * the prefs advert_show / advert_click that the registry's limits read.
 */
abstract class AdvertBase(
    val advertDetail: AdvertDetail,
    val place: String,
    private val showEvent: LiveData<AdvertShowEvent>?
) {
    /**
     * Wall-clock ms of the last successful load; it stays 0 until one succeeds, and a failed load
     * leaves it as it was.
     */
    var lastLoadTime = 0L
    /**
     * Set this before calling load: a result that arrives while it is null is dropped.
     */
    var loadState: ((Boolean) -> Unit)? = null

    /** Starts the SDK load of advertDetail.unit; it ends in notifyLoaded or notifyLoadFailed. */
    abstract fun load(context: Context)

    abstract fun reset()

    /** Full-screen show on the place's activity; a failed show reports event 3. */
    fun show() = onMain {
        val activity = ActivityTracker.getActivityForPlace(place)
        if (activity == null || !showOn(activity)) {
            postShowEvent(3)
        }
    }

    /**
     * The default reports that nothing was shown, so a kind without full-screen support always
     * ends in event 3 from show().
     */
    protected open fun showOn(activity: Activity): Boolean = false

    open fun showInContainer(container: ViewGroup, layoutId: Int) {
    }

    fun notifyLoaded() {
        lastLoadTime = System.currentTimeMillis()
        report(true)
    }

    fun notifyLoadFailed(msg: String) {
        "Load failed, place: $place, $msg".D()
        report(false)
    }

    /**
     * The callback is read and cleared before it runs. A second SDK result then finds null and is
     * ignored, and a callback that sets loadState for a new load keeps that new value.
     */
    private fun report(loaded: Boolean) {
        val state = loadState ?: return
        loadState = null
        state(loaded)
    }

    protected fun postShowEvent(type: Int) = onMain {
        (showEvent as? MutableLiveData<AdvertShowEvent>)?.value = AdvertShowEvent(System.currentTimeMillis(), type)
    }

    protected fun count(key: String) {
        // Reads the counter with default 0 and writes it back plus one, so the first impression
        // stores 1.
        putInt2(getPreferences(), key, getIntDefault(getPreferences(), key, 0, 0) + 1)
    }

    /**
     * Built fresh for each show. Shown maps to 1, dismissed to 0 and failed to 3; impressions and
     * clicks only raise the counters.
     */
    protected fun fullScreenCallback() = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() = postShowEvent(1)
        override fun onAdImpression() = count("advert_show")
        override fun onAdClicked() = count("advert_click")
        override fun onAdDismissedFullScreenContent() = postShowEvent(0)
        override fun onAdFailedToShowFullScreenContent(error: AdError) = postShowEvent(3)
    }

    protected fun onMain(block: () -> Unit) {
        // On the main thread the block runs at once, in order with its caller; from any other
        // thread it is posted and runs after this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}

/*
 * Tracks the app's activity lifecycle, keeping static references to the latest instance of each
 * known screen plus lists of created and started activities. When the last started activity stops,
 * a five-second main-thread job finishes the start and ad screens and sets finishScheduled. Any
 * activity that starts cancels that job. If the job has already run, the next non-start activity
 * to start turns off two ad placements and relaunches StartActivity, and returningToStart stays
 * true until that start screen is destroyed. getActivityForPlace reads the static references to
 * pick the host activity for an ad placement.
 */
package app.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.ads.nativead.AdvertRegistry
import com.google.android.gms.ads.AdActivity
import com.dorbetra.free.proxy.feature.home.HomeActivity
import com.dorbetra.free.proxy.feature.start.StartActivity
import com.dorbetra.free.proxy.feature.subscribe.SubscribeActivity
import com.dorbetra.free.proxy.feature.vpn.home.VpnActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList

@SuppressLint("StaticFieldLeak")
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Set only by the background job after its delay and cleared at the end of every
     * onActivityStarted, so it lasts just until the next activity starts.
     */
    var finishScheduled = false
    /**
     * Holds the job from the latest onActivityStopped that emptied startedActivities; a start
     * cancels it, so coming back within five seconds skips the finishing.
     */
    var finishJob: Job? = null

    companion object {
        var startActivity: Activity? = null
        var vpnActivity: Activity? = null
        var homeActivity: Activity? = null
        var adActivity: Activity? = null
        var subscribeActivity: Activity? = null
        var returningToStart = false

        /**
         * Activities between onActivityStarted and onActivityStopped; when it is empty, no
         * activity of the app is visible.
         */
        val startedActivities = ArrayList<Activity>()
        @JvmField
        val createdActivities = ArrayList<Activity>()

        /**
         * "ad_start" falls back to subscribeActivity when no start screen exists, "ad_connect" and
         * "ad_back_home" both map to vpnActivity, and unknown placements give null.
         */
        fun getActivityForPlace(place: String): Activity? {
            return when (place) {
                "ad_start" -> startActivity ?: subscribeActivity
                "ad_back_home" -> vpnActivity
                "ad_browser" -> homeActivity
                "ad_connect" -> vpnActivity
                else -> null
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        synchronized(startedActivities) {
            startedActivities.remove(activity)
        }
        if (startedActivities.isEmpty()) {
            // Leaving at 0s and returning at 3s cancels this job; returning at 6s finds both
            // screens finished and finishScheduled true.
            finishJob = GlobalScope.launch(Dispatchers.Main) {
                delay(5000)
                finishScheduled = true
                startActivity?.finish()
                adActivity?.finish()
            }
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is StartActivity) {
            startActivity = activity
        }
        if (activity is VpnActivity) {
            vpnActivity = activity
        }
        if (activity is HomeActivity) {
            homeActivity = activity
        }
        if (activity is AdActivity) {
            adActivity = activity
        }
        if (activity is SubscribeActivity) {
            subscribeActivity = activity
        }
        synchronized(createdActivities) {
            createdActivities.add(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is StartActivity) {
            startActivity = null
            // Ends the relaunch cycle that onActivityStarted began when it set this flag.
            returningToStart = false
        }
        if (activity is VpnActivity) {
            vpnActivity = null
        }
        if (activity is AdActivity) {
            adActivity = null
        }
        if (activity is HomeActivity) {
            homeActivity = null
        }
        if (activity is SubscribeActivity) {
            subscribeActivity = null
        }
        synchronized(createdActivities) {
            createdActivities.remove(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }


    override fun onActivityStarted(activity: Activity) {
        if (finishJob != null) {
            finishJob?.cancel()
        }
        synchronized(startedActivities) {
            startedActivities.add(activity)
        }
        if (finishScheduled) {
            // A StartActivity starting on its own needs no relaunch; any other screen brings up
            // StartActivity and disables "ad_result" and "ad_home" first.
            if (activity !is StartActivity) {
                returningToStart = true
                AdvertRegistry.getInstance().setEnabled("ad_result", false)
                AdvertRegistry.getInstance().setEnabled("ad_home", false)
                activity.startActivity(Intent(activity, StartActivity::class.java))
            }
        }
        finishScheduled = false
    }

}

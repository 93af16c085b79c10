/*
 * Process-wide entry point. The companion holds the static app accessor, the update LiveData that
 * the home screen reads, and two flags the screens share.
 */
package com.dorbetra.free.proxy.core

import android.app.Application
import app.base.ActivityTracker
import app.base.AppInit
import com.dorbetra.free.proxy.bean.UpdateBean
import com.github.shadowsocks.Core
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The Application. The accessor is set first, since preferences are read through it; then the
 * VPN engine core is set up, the activity tracker registered and the app's init started on a
 * background scope (its requests block).
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must stay first in onCreate: code reached from the steps below reads App.app.
        app = this
        Core.init(this)
        registerActivityLifecycleCallbacks(ActivityTracker())
        // SupervisorJob keeps one failing child from cancelling the others. The scope is not
        // stored, so nothing here cancels it.
        AppInit(this).start(CoroutineScope(SupervisorJob() + Dispatchers.IO))
    }

    companion object {
        @JvmStatic
        lateinit var app: App

        /** The update check's result, for the home screen. */
        @JvmField
        val updateEvent = MutableLiveData<UpdateBean>()

        /** Set when the start screen hands on to the VPN screen: leaving it opens the home screen. */
        @JvmField
        var openHomeOnFinish = false

        /** First start of the day (set by AppInit). */
        @JvmField
        var isNewDay = false
    }
}

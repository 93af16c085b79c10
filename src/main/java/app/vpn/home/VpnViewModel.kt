/*
 * Runs the VPN home screen's connect and disconnect flow, its progress bar, its heartbeats and the
 * selected-server labels. stopVpn starts a timed progress countdown while ads load, then either
 * shows the connect ad or calls handleConnectState directly. handleConnectState reads
 * connectFailed, set by onServerSelected, and vpnReady to choose an outcome. The screen reacts
 * through navEvent codes, the connecting LiveData and the observable fields.
 */
package app.vpn.home

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.nativead.AdvertRegistry
import app.base.BaseViewModel
import app.base.ViewModelToastTask
import app.codec.AnalyticsKt.getAnalytics
import app.codec.PrefsKt.getModel
import app.codec.PrefsKt.getPreferences
import app.codec.AnalyticsKt.logEvent
import app.security.tls.ShieldRequest
import app.vpn.connection.VpnStateHolder
import com.google.gson.Gson
import com.dorbetra.free.proxy.bean.Server
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class VpnViewModel : BaseViewModel() {
    @JvmField
    var vpnPermissionLauncher: androidx.activity.result.ActivityResultLauncher<Void?>? = null
    @JvmField
    var proxyPermissionLauncher: androidx.activity.result.ActivityResultLauncher<Void?>? = null
    /**
     * Holds the last started animator, so that progressAnim can cancel it before starting another.
     */
    var progressAnimator: ValueAnimator? = null
    var heartJob: kotlinx.coroutines.Job? = null
    @JvmField
    var stopJob: kotlinx.coroutines.Job? = null

    /**
     * A null server sets this flag. handleConnectState checks it before vpnReady, so a failure
     * outranks a ready state.
     */
    var connectFailed = false
    @JvmField
    var connectFinished = false
    @JvmField
    var vpnReady = false
    @JvmField
    val connecting: MutableLiveData<Boolean?> = MutableLiveData(false)
    @JvmField
    val connectingBinding: VpnStateHolder = VpnStateHolder(connecting)

    @JvmField
    val progress = ObservableInt(0)
    @JvmField
    val status = ObservableInt(0)
    @JvmField
    val countryName = ObservableField<String>("Smart Servers")
    @JvmField
    val cityName = ObservableField<String>("Smart Servers")

    /**
     * Chooses one of three outcomes. Failure shows a toast and clears connecting. Ready sends nav
     * event 6, starts the service and begins a repeating heartbeat. Any other case sends nav event
     * 7, a close broadcast and one heartbeat with state 0.
     */
    fun handleConnectState() {
        connectFinished = true
        if (connectFailed) {
            logEvent(getAnalytics(), "sh_conn_fail")
            connecting.postValue(false)
            // GlobalScope keeps the toast task separate from this ViewModel's lifetime.
            kotlinx.coroutines.GlobalScope.launch(Dispatchers.Main) {
                ViewModelToastTask(this@VpnViewModel, "Connect failed, please try again.", Toast.LENGTH_SHORT).run()
            }
            return
        }
        if (vpnReady) {
            navEvent.postValue(6)
            // Start VPN service
            val svc = com.github.shadowsocks.bg.VpnService::class.java
            val ctx = com.github.shadowsocks.Core.app
            val intent = Intent(ctx, svc)
            // From Android O on, services that may start from the background must use
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                androidx.core.content.ContextCompat.startForegroundService(ctx, intent)
            } else {
                ctx.startService(intent)
            }
            logEvent(getAnalytics(), "sh_conn_succ")
            heart(1)
        } else {
            navEvent.postValue(7)
            val ctx = com.github.shadowsocks.Core.app
            ctx.sendBroadcast(
                Intent("com.github.shadowsocks.CLOSE")
                    .setPackage(ctx.packageName),
            )
            heart(0)
        }
    }

    /**
     * A non-null server is written as JSON to the cache profile file, replacing its previous
     * contents on each call.
     */
    fun onServerSelected(server: Server?) {
        connectFailed = server == null
        if (server != null) {
            val app = application
            val ss = Gson().toJson(server)
            val path = app.cacheDir.absolutePath + "/shiedProfile.ss"
            File(path).writeText(ss, Charsets.UTF_8)
        }
    }

    /**
     * Cancels the earlier loop first, so each call replaces any running heartbeat. Non-zero states
     * repeat every 60000ms until the next call.
     */
    fun heart(state: Int) {
        heartJob?.cancel()
        if (state == 0) {
            kotlinx.coroutines.GlobalScope.launch(Dispatchers.Default) {
                ShieldRequest.sendHeartbeat(state)
            }
        } else {
            heartJob = kotlinx.coroutines.GlobalScope.launch(Dispatchers.Default) {
                while (true) {
                    ShieldRequest.sendHeartbeat(state)
                    delay(60000L)
                }
            }
        }
    }

    fun stopVpn() {
        vpnReady = false
        status.set(3)
        stopJob?.cancel()
        stopJob = viewModelScope.launch(Dispatchers.Default) {
            // The wait is 1s with ads limited, otherwise 5s, and the progress bar runs down to 0
            // over the same time.
            val dur = if (AdvertRegistry.getInstance().isLimitReached()) 1000L else 5000L
            progressAnim(dur, 0)
            // The child delay keeps the block open for at least 1000ms, even when the ad join
            // returns at once.
            withTimeoutOrNull(dur) {
                launch(Dispatchers.Default) { delay(1000) }
                AdvertRegistry.getInstance().loadAdvert("ad_result")
                AdvertRegistry.getInstance().loadAdvert("ad_connect")?.join()
            }
            // For example, if the ad is ready 2s into a 5s countdown, the bar is still partway
            // down and is run to 0 in 100ms.
            if (progress.get() != 0) {
                progressAnim(100L, 0)
            }
            val ad = AdvertRegistry.getInstance().getAdvert("ad_connect")
            if (ad != null) {
                // This path shows the ad and does not call handleConnectState.
                connectFinished = true
                ad.show()
            } else {
                handleConnectState()
            }
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher, which a ValueAnimator needs. When timeMs is 0, the
     * value is set at once with no animation.
     */
    fun progressAnim(timeMs: Long, value: Int) {
        viewModelScope.launch {
            progressAnimator?.cancel()
            if (timeMs == 0L) {
                progress.set(value)
                return@launch
            }
            // Starts from the current value. For example, going from 100 to 0 over 5000ms falls
            // about 2 every 100ms at the linear rate.
            val anim = ValueAnimator.ofInt(progress.get(), value)
            anim.setDuration(timeMs)
            anim.addUpdateListener(ProgressUpdateListener(this@VpnViewModel))
            anim.setInterpolator(LinearInterpolator())
            anim.start()
            progressAnimator = anim
        }
    }

    /**
     * Uses a default ServerInfo when nothing is saved under select_server. The country field
     * receives cCode.
     */
    fun loadServerInfo() {
        val saved = getModel(
            getPreferences(),
            "select_server",
            com.dorbetra.free.proxy.bean.ServerInfo::class.java,
        )
        val info = saved ?: com.dorbetra.free.proxy.bean.ServerInfo()
        countryName.set(info.cCode)
        cityName.set(info.cityName)
    }
}

/*
 * Turns service states into a shared static flag and the given LiveData. postValue allows calls
 * from any thread; the value reaches observers later on the main thread.
 */
package app.vpn.connection

import androidx.lifecycle.MutableLiveData
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.bg.BaseService

/**
 * Holds the connection to the VPN service and turns the service state into the screen's
 * connected flag: true once connected, false once stopped; the states in between post nothing.
 */
class VpnStateHolder(private val connecting: MutableLiveData<Boolean?>) {
    @JvmField
    val connection = ShadowsocksConnection()

    fun onState(state: BaseService.State) {
        when (state) {
            BaseService.State.Connected -> {
                // The static flag changes at once, before the posted LiveData value is delivered.
                connected = true
                // postValue, since service callbacks may arrive off the main thread. Several quick
                // posts can collapse into the last one.
                connecting.postValue(true)
            }
            BaseService.State.Idle, BaseService.State.Stopped -> {
                connected = false
                connecting.postValue(false)
            }
            else -> {}
        }
    }

    companion object {
        /** Read by the servers list when a server is chosen. */
        @JvmField
        var connected = false
    }
}

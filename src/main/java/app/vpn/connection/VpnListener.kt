/*
 * Forwards the VPN service's state to VpnStateHolder. On connect it reads the service's current
 * state, on disconnect it reports Idle, and on each change it also shows the service's message as
 * a short toast on the VPN screen.
 */
package app.vpn.connection

import android.widget.Toast
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.dorbetra.free.proxy.feature.vpn.home.VpnActivity
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.bg.BaseService

/** Callback of the VPN service connection; hands every state to the holder. */
class VpnListener(
    private val holder: VpnStateHolder,
    private val activity: VpnActivity,
) : ShadowsocksConnection.Callback {
    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {
        holder.onState(state)
        // The service reports why it stopped, if it knows.
        if (msg != null) {
            activity.showMsg(msg, Toast.LENGTH_SHORT)
        }
    }

    override fun onServiceConnected(service: IShadowsocksService) {
        // The int state is used as an ordinal into BaseService.State.values().
        holder.onState(BaseService.State.values()[service.state])
    }

    override fun onServiceDisconnected() {
        // Losing the service counts as Idle, so the screen's flag posts false.
        holder.onState(BaseService.State.Idle)
    }
}

/*
 * Polls every 50 ms until loadState is true and returningToStart is false, then handles connect
 * state.
 */
package app.vpn.home

import app.base.ActivityTracker
import kotlinx.coroutines.delay

internal suspend fun VpnViewModel.ConnectAdvertWaiter() {
    while (!loadState.get() || ActivityTracker.returningToStart) {
        delay(50)
    }
    handleConnectState()
}

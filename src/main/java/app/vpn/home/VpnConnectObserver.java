/*
 * Activity result callback. On a false result it marks the VPN view model as ready, sets status to
 * 1, and replaces stopJob with the Job returned for a StartVpnCoroutine call. A true result
 * changes nothing.
 */
package app.vpn.home;

import androidx.activity.result.ActivityResultCallback;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * 结果回调，结果为 false 时置位标记、取消旧任务并启动新任务。
 */
public final class VpnConnectObserver implements ActivityResultCallback<Boolean> {

  public final VpnViewModel viewModel;

  public VpnConnectObserver(VpnViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onActivityResult(Boolean connected) {
    VpnViewModel viewModel = this.viewModel;
    if (!connected) {
      viewModel.vpnReady = true;
      viewModel.status.set(1);
      // Any previous stopJob is passed to c.d.b.d.a.t before the field is overwritten with the new
      // Job.
      Job stopJob = viewModel.stopJob;
      if (stopJob != null) {
        c.d.b.d.a.t(stopJob, null, 1, null);
      }
      viewModel.stopJob = c.d.b.d.a.B0(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, (receiver, continuation) -> StartVpnCoroutineKt.StartVpnCoroutine(viewModel, (kotlin.coroutines.Continuation) continuation), 2, null);
    }
  }
}

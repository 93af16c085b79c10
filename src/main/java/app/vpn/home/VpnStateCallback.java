/*
 * Property-change callback that ignores which property changed and reads loadState instead. While
 * loadState is true it clears connectFinished. Otherwise, if connectFinished is false, status 1
 * falls back to 0 and status 3 falls back to 2. In both fallbacks stopJob goes to c.d.b.d.a.t,
 * then progressAnim runs with 0L and 0, or with 0L and 100.
 */
package app.vpn.home;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import kotlinx.coroutines.Job;

/**
 * 属性变更回调，状态为 1 或 3 时回退状态、取消任务并重置进度动画。
 */
public final class VpnStateCallback extends Observable.OnPropertyChangedCallback {

  public final VpnViewModel viewModel;

  public VpnStateCallback(VpnViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override
  public void onPropertyChanged(Observable sender, int propertyId) {
    VpnViewModel viewModel = this.viewModel;
    if (viewModel.loadState.get()) {
      viewModel.connectFinished = false;
    } else if (!viewModel.connectFinished) {
      ObservableInt status = viewModel.status;
      int state = status.get();
      if (state == 1) {
        status.set(0);
        Job stopJob = viewModel.stopJob;
        if (stopJob != null) {
          c.d.b.d.a.t(stopJob, null, 1, null);
        }
        viewModel.progressAnim(0L, 0);
      } else if (state == 3) {
        status.set(2);
        Job stopJob = viewModel.stopJob;
        if (stopJob != null) {
          c.d.b.d.a.t(stopJob, null, 1, null);
        }
        viewModel.progressAnim(0L, 100);
      }
    }
  }
}

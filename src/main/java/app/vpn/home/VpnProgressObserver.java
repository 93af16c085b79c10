/*
 * Maps a non-null connection value onto the view model: true gives status 2 and progress 100,
 * false gives status 0 and progress 0, and null is ignored.
 */
package app.vpn.home;

import androidx.lifecycle.Observer;

/** VPN连接状态及进度 */
public final class VpnProgressObserver implements Observer<Boolean> {

  public final VpnViewModel viewModel;

  public VpnProgressObserver(VpnViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onChanged(Boolean connected) {
    if (connected != null) {
      viewModel.status.set(connected ? 2 : 0);
      viewModel.progress.set(connected ? 100 : 0);
    }
  }
}

/*
 * On a true result, reloads server info through loadServerInfo, then calls stopVpn only if the
 * connecting LiveData currently holds TRUE; a false result does nothing.
 */
package app.vpn.home;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

/** 结果回调，结果为 true 时加载服务器信息，连接中时再停止VPN */
public final class VpnStatusObserver implements ActivityResultCallback<Boolean> {

  public final VpnViewModel viewModel;

  public VpnStatusObserver(VpnViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onActivityResult(Boolean connected) {
    VpnViewModel viewModel = this.viewModel;
    if (connected) {
      viewModel.loadServerInfo();
      // Intrinsics.areEqual treats a null connecting value as not equal to TRUE, so no stop
      // happens in that case.
      if (Intrinsics.areEqual(viewModel.connecting.getValue(), Boolean.TRUE)) {
        viewModel.stopVpn();
      }
    }
  }
}

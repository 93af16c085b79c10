/*
 * For advert show events of type 0 or 3 at or after startTime, clears the VPN view model's
 * connectFinished flag. It then passes the view model's scope, the IO dispatcher and a
 * ConnectAdvertWaiter call to c.d.b.d.a.B0.
 */
package app.vpn.home;

import androidx.lifecycle.Observer;

import com.dorbetra.free.proxy.bean.AdvertShowEvent;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

/**
 * 首页广告事件观察者
 *
 * @param startTime 起始时间，早于该时间的事件忽略
 */
public final class HomeAdResumeObserver implements Observer<AdvertShowEvent> {

  public final long startTime;
  public final VpnViewModel viewModel;

  public HomeAdResumeObserver(long startTime, VpnViewModel viewModel) {
    this.startTime = startTime;
    this.viewModel = viewModel;
  }

  @Override
  public final void onChanged(AdvertShowEvent event) {
    VpnViewModel viewModel = this.viewModel;
    if (event == null || event.getTime() < startTime) {
      return;
    }
    switch (event.getType()) {
      case 0:
      case 3:
        // The flag is cleared before the call so that VpnStateCallback, which only rolls status
        // back while connectFinished is false, acts on later property changes.
        viewModel.connectFinished = false;
        c.d.b.d.a.B0(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, (receiver, continuation) -> ConnectAdvertWaiterKt.ConnectAdvertWaiter(viewModel, (kotlin.coroutines.Continuation) continuation), 2, null);
        break;
      default:
        break;
    }
  }
}

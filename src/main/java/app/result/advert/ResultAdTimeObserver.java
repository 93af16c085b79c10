/*
 * Handles advert show events for the back-to-home advert. Types 0, 1 and 3 each request a load of
 * "ad_back_home". Type 1 also sets the static ResultActivity.resultShown flag. Types 0 and 3 also
 * pass the view model's scope, the IO dispatcher and a call to runResultBackAdPoll to
 * c.d.b.d.a.B0.
 */
package app.result.advert;

import androidx.lifecycle.Observer;

import app.ads.nativead.AdvertRegistry;

import com.dorbetra.free.proxy.bean.AdvertShowEvent;
import com.dorbetra.free.proxy.feature.vpn.result.ResultActivity;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

/**
 * 返回首页广告事件观察者
 *
 * @param startTime 起始时间，早于该时间的事件忽略
 */
public final class ResultAdTimeObserver implements Observer<AdvertShowEvent> {

  public final long startTime;
  public final ResultViewModel viewModel;

  public ResultAdTimeObserver(long startTime, ResultViewModel viewModel) {
    this.startTime = startTime;
    this.viewModel = viewModel;
  }

  @Override
  public final void onChanged(AdvertShowEvent event) {
    if (event == null || event.getTime() < startTime) {
      return;
    }
    switch (event.getType()) {
      case 1:
        // The flag is set before the load request, and types 0 and 3 never touch it.
        ResultActivity.resultShown = true;
        AdvertRegistry.getInstance().loadAdvert("ad_back_home");
        break;
      case 0:
      case 3:
        AdvertRegistry.getInstance().loadAdvert("ad_back_home");
        c.d.b.d.a.B0(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, (receiver, continuation) -> ResultBackAdPollCoroutineKt.runResultBackAdPoll(viewModel, (kotlin.coroutines.Continuation) continuation), 2, null);
        break;
      default:
        break;
    }
  }
}

/*
 * Watches advert show events for the subscribe page. Only when viewModel.adShown is true and the
 * event has type 0 or 3 does it pass the view model's scope, the IO dispatcher and an
 * AdStartWaiter run to c.d.b.d.a.B0.
 */
package app.subscribe;

import androidx.lifecycle.Observer;

import com.dorbetra.free.proxy.bean.AdvertShowEvent;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

/**
 * 订阅页广告事件观察者
 *
 * @param startTime 起始时间，早于该时间的事件忽略
 */
public final class SubscribeAdTimeObserver implements Observer<AdvertShowEvent> {

  public final long startTime;
  public final SubscribeViewModel viewModel;

  public SubscribeAdTimeObserver(long startTime, SubscribeViewModel viewModel) {
    this.startTime = startTime;
    this.viewModel = viewModel;
  }

  @Override
  public final void onChanged(AdvertShowEvent event) {
    if (event == null || event.getTime() < startTime) {
      return;
    }
    switch (event.getType()) {
      case 0:
      case 3:
        // adShown is read when each event arrives, so changing it later only affects events that
        // come after the change.
        if (viewModel.adShown) {
          c.d.b.d.a.B0(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, (receiver, continuation) -> new AdStartWaiter(viewModel).run((kotlin.coroutines.Continuation) continuation),
              2, null);
        }
        break;
      default:
        break;
    }
  }
}

/*
 * Watches advert show events for the start screen. For events of type 0 or 3, it passes the view
 * model's scope, the IO dispatcher and a call to ObserveStartAdvertCoroutine to c.d.b.d.a.B0; it
 * ignores every other type.
 */
package app.feature.start;

import androidx.lifecycle.Observer;

import com.dorbetra.free.proxy.bean.AdvertShowEvent;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

/**
 * 启动页广告事件观察者
 *
 * @param startTime 起始时间，早于该时间的事件忽略
 */
public final class HomeAdTimeObserver implements Observer<AdvertShowEvent> {

  public final long startTime;
  public final HomeViewModel viewModel;

  public HomeAdTimeObserver(long startTime, HomeViewModel viewModel) {
    this.startTime = startTime;
    this.viewModel = viewModel;
  }

  @Override
  public final void onChanged(AdvertShowEvent event) {
    // Events stamped before startTime are dropped: with startTime 500, an event at 499 is skipped
    // and one at 500 passes on to the switch.
    if (event == null || event.getTime() < startTime) {
      return;
    }
    switch (event.getType()) {
      case 0:
      case 3:
        c.d.b.d.a.B0(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, (receiver, continuation) -> ObserveStartAdvertCoroutineKt.ObserveStartAdvertCoroutine(viewModel, (kotlin.coroutines.Continuation) continuation), 2, null);
        break;
      default:
        break;
    }
  }
}

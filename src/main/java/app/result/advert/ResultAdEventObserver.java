/*
 * Toggles the "ad_result" slot in the AdvertRegistry singleton from advert show events: type 1
 * enables it, type 2 disables it, and any other type does nothing.
 */
package app.result.advert;

import androidx.lifecycle.Observer;

import app.ads.nativead.AdvertRegistry;

import com.dorbetra.free.proxy.bean.AdvertShowEvent;

/**
 * 结果页广告启用状态监听器
 *
 * @param startTime 起始时间，早于该时间的事件忽略
 */
public final class ResultAdEventObserver implements Observer<AdvertShowEvent> {

  public final long startTime;

  public ResultAdEventObserver(long startTime) {
    this.startTime = startTime;
  }

  @Override
  public final void onChanged(AdvertShowEvent event) {
    // A null event, or one older than startTime, is ignored, so only events from this observer's
    // start time onward change the slot.
    if (event == null || event.getTime() < startTime) {
      return;
    }
    switch (event.getType()) {
      case 1:
        AdvertRegistry.getInstance().setEnabled("ad_result", true);
        break;
      case 2:
        AdvertRegistry.getInstance().setEnabled("ad_result", false);
        break;
      default:
        break;
    }
  }
}

/*
 * Drives the "ad_home" slot from advert show events at or after startTime: type 1 enables the slot
 * and then loads it, type 0 only loads it, and type 2 disables it.
 */
package app.vpn.home;

import androidx.lifecycle.Observer;

import app.ads.nativead.AdvertRegistry;

import com.dorbetra.free.proxy.bean.AdvertShowEvent;

/**
 * 首页广告加载及启用状态监听器
 *
 * @param startTime 起始时间，早于该时间的事件忽略
 */
public final class HomeAdEventObserver implements Observer<AdvertShowEvent> {

  public final long startTime;

  public HomeAdEventObserver(long startTime) {
    this.startTime = startTime;
  }

  @Override
  public final void onChanged(AdvertShowEvent event) {
    if (event == null || event.getTime() < startTime) {
      return;
    }
    switch (event.getType()) {
      case 1:
        AdvertRegistry.getInstance().setEnabled("ad_home", true);
        // 继续加载广告
      case 0:
        // This line is reached both from case 0 and by fall-through from case 1, so for type 1 the
        // slot is always enabled before the load request.
        AdvertRegistry.getInstance().loadAdvert("ad_home");
        break;
      case 2:
        AdvertRegistry.getInstance().setEnabled("ad_home", false);
        break;
      default:
        break;
    }
  }
}

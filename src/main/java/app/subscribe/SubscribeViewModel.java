/*
 * Subscribe page state: an observable progress and connected, loading and failed flags, all
 * starting at 0 or false, plus the adShown gate that SubscribeAdTimeObserver checks and an advert
 * placement.
 */
package app.subscribe;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.ads.nativead.AdvertBase;
import app.base.BaseViewModel;

/** 订阅页视图模型 */
public final class SubscribeViewModel extends BaseViewModel {

  /** 进度 */
  public final ObservableInt progress = new ObservableInt(0);

  public final ObservableBoolean connected = new ObservableBoolean(false);

  public final ObservableBoolean loading = new ObservableBoolean(false);
  public final ObservableBoolean failed = new ObservableBoolean(false);

  /** 为 true 时广告事件后才启动等待任务 */
  public boolean adShown;
  public AdvertBase adPlacement;
}

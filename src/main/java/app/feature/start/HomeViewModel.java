/*
 * Holds start screen state: an observable progress that AnimatorEndListener sets to 1000, the
 * progress animator, a duration defaulting to 1000 ms, and an advert placement.
 */
package app.feature.start;

import android.animation.ValueAnimator;

import androidx.databinding.ObservableInt;

import app.ads.nativead.AdvertBase;
import app.base.BaseViewModel;

/** 启动页视图模型 */
public final class HomeViewModel extends BaseViewModel {

  /** 进度，动画结束时为 1000 */
  public final ObservableInt progress = new ObservableInt(0);

  /** 进度条动画 */
  public ValueAnimator animator;

  public long durationMs = 1000L;

  public AdvertBase adPlacement;
}

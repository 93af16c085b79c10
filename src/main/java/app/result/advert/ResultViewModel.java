/*
 * Result screen view model. Its title, description and icon start in the disconnected state, and
 * showAd either shows the "ad_back_home" advert or, when none exists, posts -1 on navEvent.
 */
package app.result.advert;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.ads.nativead.AdvertBase;
import app.ads.nativead.AdvertRegistry;
import app.base.BaseViewModel;

import com.dorbetra.free.proxy.R;

/** 结果页视图模型。 */
public final class ResultViewModel extends BaseViewModel {

  /**
   * Field initialisers run after the BaseViewModel constructor, so the inherited application field
   * must be usable by the time this string lookup runs.
   */
  public final ObservableField<String> title = new ObservableField<>(
      this.application.getString(R.string.disconnected));
  public final ObservableField<String> description = new ObservableField<>(
      this.application.getString(R.string.disconnected_info)
  );
  public final ObservableInt icon = new ObservableInt(R.mipmap.result_disconnect);

  /** 展示返回首页广告，没有广告时发送 -1 */
  public final void showAd() {
    AdvertBase advert = AdvertRegistry.getInstance().getAdvert("ad_back_home");
    // A missing advert sends -1 instead of showing, so observers of navEvent must handle -1.
    if (advert == null) {
      navEvent.postValue(-1);
    } else {
      advert.show();
    }
  }
}

/*
 * Closes the subscribe activity when the observed value is true, first starting VpnActivity if the
 * activity's autoSubscribe flag is set; a null or false value does nothing.
 */
package app.subscribe;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dorbetra.free.proxy.feature.subscribe.SubscribeActivity;
import com.dorbetra.free.proxy.feature.vpn.home.VpnActivity;

/**
 * 订阅页导航观察者，收到 true 时关闭订阅页，需要时先跳转至Vpn页面
 *
 * @param activity {@link SubscribeActivity}，观察者持有的Activity只用于导航
 */
public final class SubscribeNavObserver implements Observer<Boolean> {

  public final SubscribeActivity activity;

  public SubscribeNavObserver(SubscribeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Boolean connected) {
    SubscribeActivity activity = this.activity;
    // The null check comes before the comparison so that a null value is never unboxed, and
    // autoSubscribe is read fresh on each true value.
    if (connected != null && connected) {
      if (activity.autoSubscribe) {
        activity.startActivity(new Intent(activity, VpnActivity.class));
      }
      activity.finish();
    }
  }
}

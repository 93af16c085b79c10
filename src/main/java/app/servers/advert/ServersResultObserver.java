/*
 * Observes a Boolean selection signal for ServersActivity. On true, a connected VPN makes the
 * activity finish with RESULT_OK, while a disconnected one asks the view model to show the back
 * advert. False or null values are ignored.
 */
package app.servers.advert;

import android.app.Activity;

import app.vpn.connection.VpnStateHolder;

import com.dorbetra.free.proxy.feature.vpn.servers.ServersActivity;

import androidx.lifecycle.Observer;

import h.s.c.j_2;

public final class ServersResultObserver implements Observer {

    public final ServersActivity activity;

    @Override
    public final void onChanged(Object value) {
        Boolean bool = (Boolean) value;
        ServersActivity activity = this.activity;
        h.v.f_2<Object>[] propertyRefs = ServersActivity.$$delegatedProperties;

        j_2.d(activity, "this$0");
        if (bool != null && bool) {
            if (VpnStateHolder.connected) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                ServersViewModel model = activity.getViewModel();
                // showBackAd either shows the loaded "ad_back_home" advert or posts -1 on navEvent
                // when none is available.
                model.showBackAd();
            }
        }
    }

    public ServersResultObserver(ServersActivity activity) {
        this.activity = activity;
    }
}

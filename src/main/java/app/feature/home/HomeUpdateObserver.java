/*
 * Shows an UpdateDialog on the home activity for each non-null UpdateBean it observes, using the
 * activity's support fragment manager with the tag "UpdateDialog". Null values are ignored, so no
 * dialog opens for them.
 */
package app.feature.home;

import com.dorbetra.free.proxy.bean.UpdateBean;
import com.dorbetra.free.proxy.feature.home.HomeActivity;

import app.update.dialog.UpdateDialog;

import androidx.lifecycle.Observer;

import h.s.c.j_2;

public final class HomeUpdateObserver implements Observer {

    public final HomeActivity activity;

    public HomeUpdateObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivity homeActivity = this.activity;
        UpdateBean updateBean = (UpdateBean) obj;
        h.v.f_2<Object>[] fVarArr = HomeActivity.dataBindingProperties;
        j_2.d(homeActivity, "this$0");
        if (updateBean != null) {
            new UpdateDialog(updateBean).show(homeActivity.getSupportFragmentManager(), "UpdateDialog");
        }
    }
}

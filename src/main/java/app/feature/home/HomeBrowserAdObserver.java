/*
 * Handles an activity result on the home screen by showing the browser advert when the ad_browser
 * flag in AdvertRegistry is not set. The Boolean result is cast but does not change the outcome.
 * On that path it marks the view model's adPending first and then stores the fetched advert there.
 * adPending therefore ends true even when no advert was available to show.
 */
package app.feature.home;

import androidx.activity.result.ActivityResultCallback;

import com.dorbetra.free.proxy.feature.home.HomeActivity;

import app.ads.nativead.AdvertBase;
import app.ads.nativead.AdvertRegistry;

import h.s.c.j_2;

import java.util.Objects;

public final class HomeBrowserAdObserver implements ActivityResultCallback {

    public final HomeActivity activity;

    public HomeBrowserAdObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        HomeActivity homeActivity = this.activity;
        Boolean bool = (Boolean) obj;
        h.v.f_2<Object>[] fVarArr = HomeActivity.dataBindingProperties;
        j_2.d(homeActivity, "this$0");
        HomeViewModel viewModel = homeActivity.getViewModel();
        Objects.requireNonNull(viewModel);
        if (!AdvertRegistry.getInstance().isEnabled("ad_browser")) {
            viewModel.adPending = true;
            AdvertBase advert = AdvertRegistry.getInstance().getAdvert("ad_browser");
            viewModel.advert = advert;
            if (advert != null) {
                advert.show();
            }
        }
    }
}

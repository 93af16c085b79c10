/*
 * Saves each observed VIP state to preferences under "vip" and mirrors it into the view model's
 * vipStatus, so bound views follow it. A null value changes neither.
 */
package app.feature.home;

import app.codec.PrefsKt;

import androidx.lifecycle.Observer;

import h.s.c.j_2;

public final class HomeVipObserver implements Observer {

    public final HomeViewModel viewModel;

    public HomeVipObserver(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeViewModel homeViewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        j_2.d(homeViewModel, "this$0");
        if (bool != null) {
            // z starts as true and is cleared only on the false branch, so vipStatus always ends
            // equal to the stored value.
            boolean z = true;
            if (bool.booleanValue()) {
                PrefsKt.putBoolean2(PrefsKt.getPreferences(), "vip", true);
            } else {
                PrefsKt.putBoolean2(PrefsKt.getPreferences(), "vip", false);
                z = false;
            }
            homeViewModel.vipStatus.set(z);
        }
    }
}

package app.feature.home;

import com.dorbetra.free.proxy.bean.AdvertShowEvent;

import app.ads.nativead.AdvertRegistry;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import h.s.c.j_2;

import i.a.p0;

/**
 * Reacts to "ad_browser" show events for the home screen.
 */
public final class HomeAdvertObserver implements Observer {

    public final long minTime;
    public final HomeViewModel viewModel;

    public HomeAdvertObserver(long j, HomeViewModel homeViewModel) {
        this.minTime = j;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        long j = this.minTime;
        HomeViewModel homeViewModel = this.viewModel;
        AdvertShowEvent advertShowEvent = (AdvertShowEvent) obj;
        j_2.d(homeViewModel, "this$0");
        // Same time filter as HomeAdShowObserver: only events at or after minTime are handled.
        if (advertShowEvent == null || advertShowEvent.getTime() < j) {
            return;
        }
        int type = advertShowEvent.getType();
        // Type 0 sends navigation code 2 only when no browser advert is pending, but always loads
        // the next advert. Type 1 sets the flag. Type 3 starts the browser advert coroutine only
        // without a pending advert. Type 2 and other types are ignored.
        if (type == 0) {
            if (!homeViewModel.adPending) {
                homeViewModel.navEvent.postValue(2);
            }
            AdvertRegistry.getInstance().loadAdvert("ad_browser");
        } else if (type == 1) {
            AdvertRegistry.getInstance().setEnabled("ad_browser", true);
        } else if (type == 3 && !homeViewModel.adPending) {
            c.d.b.d.a.B0(ViewModelKt.getViewModelScope(homeViewModel), p0.a.d, null, (receiver, continuation) -> HomeBrowserAdvertCoroutineKt.observeBrowserAdvert(homeViewModel, (kotlin.coroutines.Continuation) continuation), 2, null);
        }
    }
}

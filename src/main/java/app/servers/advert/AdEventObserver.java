/*
 * Reacts to advert-show events for the servers screen. The first event after a result screen only
 * clears ResultActivity.resultShown, and later events older than minTime are ignored. Type 1
 * requests a new "ad_back_home" advert, and types 0 and 3 do the same and also start the
 * back-advert poll coroutine; other types do nothing.
 */
package app.servers.advert;

import app.ads.nativead.AdvertRegistry;

import com.dorbetra.free.proxy.bean.AdvertShowEvent;
import com.dorbetra.free.proxy.feature.vpn.result.ResultActivity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import h.s.c.j_2;

import kotlinx.coroutines.CoroutineScope;
import i.a.p0;

import java.util.Objects;

public final class AdEventObserver implements Observer {
    public final long minTime;
    public final ServersViewModel viewModel;

    @Override
    public final void onChanged(Object value) {
        final AdvertShowEvent showEvent = (AdvertShowEvent) value;
        long minTime = this.minTime;
        final ServersViewModel vm = this.viewModel;

        j_2.d(vm, "this$0");
        Objects.requireNonNull(ResultActivity.Companion);
        // The flag is consumed before the event is checked, so exactly one event is dropped even
        // if it is recent.
        if (ResultActivity.resultShown) {
            ResultActivity.resultShown = false;
        } else if (showEvent != null && showEvent.getTime() >= minTime) {
            int type = showEvent.getType();
            if (type != 0) {
                if (type == 1) {
                    AdvertRegistry.getInstance().loadAdvert("ad_back_home");
                    return;
                }
                if (type != 3) {
                    return;
                }
            }
            AdvertRegistry.getInstance().loadAdvert("ad_back_home");
            CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
            p0 dispatchers = p0.a;
            // The poll is launched in the view model's scope, so its lifetime is tied to that view
            // model.
            c.d.b.d.a.B0(scope, p0.d, null, (receiver, continuation) -> ServersBackAdPollCoroutineKt.runServersBackAdPoll(vm, (kotlin.coroutines.Continuation) continuation), 2, null);
        }
    }

    public AdEventObserver(long minTime, ServersViewModel viewModel) {
        this.minTime = minTime;
        this.viewModel = viewModel;
    }
}

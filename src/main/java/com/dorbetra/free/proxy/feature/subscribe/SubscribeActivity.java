/*
 * Runs the subscription screen. It binds its layout to a SubscribeViewModel, drives a banner
 * pager, watches an ad show event and starts purchase flows for status codes sent to handleStatus.
 * Both the binding and the view model come from delegates built at construction, and onCreate sets
 * the content view before the first getDataBinding call. Page selections are copied into the view
 * model's progress field, and a paid-state LiveData is observed through SubscribeNavObserver. On
 * destroy the page callback is removed, and the billing client's connection is torn down inline
 * when a() on the client returns true.
 */
package com.dorbetra.free.proxy.feature.subscribe;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.nativead.AdvertRegistry;
import app.base.BaseActivity;
import app.billing.PurchaseManager;
import app.ui.binding.PagerLayoutBinding;
import app.subscribe.BannerAdapter;
import app.subscribe.PagerAutoLoop;
import app.subscribe.SubscribeAdTimeObserver;
import app.subscribe.SubscribeNavObserver;
import app.subscribe.SubscribeViewModel;
import app.codec.ActivityViewBindingProperty;
import app.codec.BindingHolder;
import app.codec.PrefsKt;
import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.feature.vpn.home.VpnActivity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import h.s.c.j_2;
import h.s.c.n;
import h.s.c.s;
import h.v.f_2;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class SubscribeActivity extends BaseActivity {
    /**
     * Index 0 holds the dataBinding property reference that getDataBinding passes to awaitResult.
     */
    public static final f_2<Object>[] propertyRefs;
    /**
     * Read once at construction; onCreate then clears the stored preference, so only this instance
     * sees a true value unless the preference is set again.
     */
    public final boolean autoSubscribe;
    public final BindingHolder bindingDelegate = new ActivityViewBindingProperty<>(new BindingFactory());
    public final ViewPager2.OnPageChangeCallback pageChangeListener;
    public final h.d viewModelDelegate;

    static {
        f_2[] refs = new f_2[2];
        n ref = new n(s.a(SubscribeActivity.class), "dataBinding", "getDataBinding()Lcom/dorbetra/free/proxy/databinding/ActivitySubscribeBinding;");
        Objects.requireNonNull(s.a);
        refs[0] = ref;
        propertyRefs = refs;
    }

    public SubscribeActivity() {
        Function0 factoryProducer = new Function0() {
            @Override
            public Object invoke() {
                return SubscribeActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        this.viewModelDelegate = new ViewModelLazy<>(s.a(SubscribeViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                ViewModelStore store = SubscribeActivity.this.getViewModelStore();
                j_2.c(store, "viewModelStore");
                return store;
            }
        }, factoryProducer);
        this.autoSubscribe = PrefsKt.getBoolean(PrefsKt.getPreferences(), "auto_subscribe_activity", false);
        this.pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The write and notifyChange are skipped when the pager reports the page already
                // stored, so bound views refresh only on a real change; selecting page 2 while p
                // is 2 does nothing.
                f.l.j_2 currentPage = SubscribeActivity.this.getViewModel().progress;
                if (position != currentPage.p) {
                    currentPage.p = position;
                    currentPage.notifyChange();
                }
            }
        };
    }

    public PagerLayoutBinding getDataBinding() {
        return (PagerLayoutBinding) this.bindingDelegate.awaitResult(this, propertyRefs[0]);
    }

    @Override
    public SubscribeViewModel getViewModel() {
        return (SubscribeViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void handleStatus(int i) {
        // Status -1 closes the screen, first opening VpnActivity if the auto-subscribe flag was
        // read as true. Statuses 1008, 1009 and 1010 start flows for the yearly, monthly and
        // monthly trial product ids, and other values are ignored.
        if (i == -1) {
            if (this.autoSubscribe) {
                startActivity(new Intent(this, VpnActivity.class));
            }
            finish();
        } else if (i == 1008) {
            PurchaseManager.INSTANCE.launchPurchaseFlow(this, "yearly_vip");
        } else if (i == 1009) {
            PurchaseManager.INSTANCE.launchPurchaseFlow(this, "monthly_vip");
        } else if (i == 1010) {
            PurchaseManager.INSTANCE.launchPurchaseFlow(this, "monthly_vip_trial");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view is set before the first getDataBinding call, because the binding
        // factory binds an existing root view rather than inflating a new one.
        setContentView(R.layout.activity_subscribe);
        getDataBinding().setViewModel(getViewModel());
        ViewPager2 viewPager2 = getDataBinding().pager;
        viewPager2.setAdapter(new BannerAdapter());
        viewPager2.registerOnPageChangeCallback(this.pageChangeListener);
        SubscribeViewModel viewModel = getViewModel();
        ViewPager2 banner = getDataBinding().pager;
        j_2.c(banner, "dataBinding.banner");
        Objects.requireNonNull(viewModel);
        j_2.d(banner, "banner");
        // PagerAutoLoop is built on the pager and run from a lambda handed to B0 with the view
        // model's scope, not with this activity's lifecycle.
        c.d.b.d.a.B0(ViewModelKt.getViewModelScope(viewModel), null, null, (receiver, continuation) -> new PagerAutoLoop(banner).run((kotlin.coroutines.Continuation) continuation), 3, null);
        SubscribeViewModel adViewModel = getViewModel();
        Objects.requireNonNull(adViewModel);
        j_2.d(this, "activity");
        long currentTimeMillis = System.currentTimeMillis();
        LiveData liveData = AdvertRegistry.getInstance().getShowEvent("ad_start");
        // When no show event exists for ad_start, getShowEvent returns null and no time observer
        // is attached.
        if (liveData != null) {
            liveData.observe(this, new SubscribeAdTimeObserver(currentTimeMillis, adViewModel));
        }
        // Clearing the preference right after the constructor read it limits the auto-subscribe
        // behaviour to a single opening of this screen.
        PrefsKt.putBoolean2(PrefsKt.getPreferences(), "auto_subscribe_activity", false);
        PurchaseManager.INSTANCE.connect(this);
        // Observing with this activity as lifecycle owner ties the observer to the screen's
        // lifetime.
        PurchaseManager.paidLiveData.observe(this, new SubscribeNavObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewPager2 viewPager2 = getDataBinding().pager;
        // Removes the callback registered in onCreate, so the pager no longer holds this
        // activity's listener.
        viewPager2.unregisterOnPageChangeCallback(this.pageChangeListener);
        PurchaseManager instance = PurchaseManager.INSTANCE;
        c.c.a.a.b client = PurchaseManager.billingClient;
        if (client == null) {
            j_2.j("billingClient");
            throw null;
        }
        // Teardown runs only when a() on the client returns true; otherwise the client is left
        // untouched.
        if (client.a()) {
            c.c.a.a.b connectedClient = PurchaseManager.billingClient;
            if (connectedClient == null) {
                j_2.j("billingClient");
                throw null;
            }
            // Ends the billing connection and releases its service binding and executor.
            c.c.a.a.c_2 clientImpl = (c.c.a.a.c_2) connectedClient;
            try {
                clientImpl.d.a();
                if (clientImpl.g != null) {
                    c.c.a.a.n connection = clientImpl.g;
                    // Both writes happen under the connection's own a_4 lock, so other code
                    // synchronizing on that lock sees them together.
                    synchronized (connection.a_4) {
                        connection.c_4 = null;
                        connection.b = true;
                    }
                }
                // Unbinding needs both g and f to be set; g is cleared afterwards so the same
                // connection is not unbound twice.
                if (clientImpl.g != null && clientImpl.f != null) {
                    c.d.b.c.e.e.a.e("BillingClient", "Unbinding from service.");
                    clientImpl.e.unbindService(clientImpl.g);
                    clientImpl.g = null;
                }
                clientImpl.f = null;
                ExecutorService executor = clientImpl.q;
                if (executor != null) {
                    // shutdownNow interrupts running tasks and drops queued ones before the field
                    // is cleared.
                    executor.shutdownNow();
                    clientImpl.q = null;
                }
            } catch (Exception e) {
                String message = String.valueOf(e);
                // The extra 48 matches the length of the fixed message prefix. A 20-character
                // exception text gives a 68-character buffer.
                int capacity = message.length() + 48;
                c.d.b.c.e.e.a.f("BillingClient",
                        new StringBuilder(capacity).append("There was an exception while ending connection: ").append(message)
                        .toString());
            } finally {
                // Runs whether or not teardown threw, so a_4 ends as 3 in every case.
                clientImpl.a_4 = 3;
            }
        }
    }
}

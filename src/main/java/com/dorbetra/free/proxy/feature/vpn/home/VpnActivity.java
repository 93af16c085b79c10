/*
 * Runs the VPN home screen. It binds the activity_vpn layout to a VpnViewModel, registers result
 * launchers for VPN permission and server selection, binds to VpnService through the view model's
 * ShadowsocksConnection, and attaches observers to ad show events. onDestroy undoes the service
 * binding that onCreate made. handleStatus turns status codes into navigation, and finish first
 * opens HomeActivity when App.openHomeOnFinish is set. On each resume the screen loads the back ad
 * and, when ad_home is disabled, either hides its root layout or launches ShowAdCoroutine.
 */
package com.dorbetra.free.proxy.feature.vpn.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import app.vpn.connection.VpnListener;
import app.vpn.connection.VpnStateHolder;
import app.ads.nativead.AdvertBase;
import app.ads.nativead.AdvertRegistry;
import app.base.BaseActivity;
import app.ui.binding.ConnectProgressBinding;
import app.vpn.home.HomeAdEventObserver;
import app.vpn.home.HomeAdResumeObserver;
import app.vpn.home.ShowAdCoroutine;
import app.vpn.home.VpnConnectObserver;
import app.vpn.home.VpnProgressObserver;
import app.vpn.home.VpnStateCallback;
import app.vpn.home.VpnStatusObserver;
import app.vpn.home.VpnViewModel;
import app.codec.ActivityViewBindingProperty;
import app.codec.BindingHolder;
import app.codec.ServersContract;
import app.codec.VpnPermissionContract;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.bg.VpnService;
import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.core.App;
import com.dorbetra.free.proxy.feature.home.HomeActivity;
import com.dorbetra.free.proxy.feature.settings.SettingsActivity;
import com.dorbetra.free.proxy.feature.vpn.result.ResultActivity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import h.s.c.j_2;
import h.s.c.n;
import h.s.c.s;
import h.v.f_2;

import i.a.p0;

import pmt.mods.ui.UiLoader;

import java.util.Objects;

public final class VpnActivity extends BaseActivity {
    /**
     * Index 0 holds the dataBinding property reference that getDataBinding passes to awaitResult.
     */
    public static final f_2<Object>[] propertyRefs;
    public final BindingHolder bindingDelegate = new ActivityViewBindingProperty<>(new BindingFactory());
    /**
     * This class only reads the field. onResume resets it when the ad limit is reached and it is
     * non-null.
     */
    public AdvertBase interstitialAd;
    public final h.d viewModelDelegate;

    static {
        f_2[] refs = new f_2[2];
        n ref = new n(s.a(VpnActivity.class), "dataBinding", "getDataBinding()Lcom/dorbetra/free/proxy/databinding/ActivityVpnBinding;");
        Objects.requireNonNull(s.a);
        refs[0] = ref;
        propertyRefs = refs;
    }

    public VpnActivity() {
        Function0 factoryProducer = new Function0() {
            @Override
            public Object invoke() {
                return VpnActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        this.viewModelDelegate = new ViewModelLazy<>(s.a(VpnViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                ViewModelStore store = VpnActivity.this.getViewModelStore();
                j_2.c(store, "viewModelStore");
                return store;
            }
        }, factoryProducer);
    }

    public ConnectProgressBinding getDataBinding() {
        return (ConnectProgressBinding) this.bindingDelegate.awaitResult(this, propertyRefs[0]);
    }

    @Override
    public VpnViewModel getViewModel() {
        return (VpnViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void finish() {
        // The flag is cleared after opening home, so only the first finish after it was set opens
        // HomeActivity; super.finish runs in both cases.
        if (App.openHomeOnFinish) {
            startActivity(new Intent(this, HomeActivity.class));
            App.openHomeOnFinish = false;
        }
        super.finish();
    }

    @Override
    public void handleStatus(int i) {
        // Status -1 closes the screen and 1 opens settings. Statuses 6 and 7 open ResultActivity
        // with vpn_state true and false respectively, and other values are ignored.
        if (i == -1) {
            finish();
        } else if (i == 1) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (i == 6) {
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("vpn_state", true);
            startActivity(intent);
        } else if (i == 7) {
            Intent intent2 = new Intent(this, ResultActivity.class);
            intent2.putExtra("vpn_state", false);
            startActivity(intent2);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UiLoader.loadExternalUi(this);
        setContentView(R.layout.activity_vpn);
        // The content view is set first so getDataBinding has a root view to bind; the view model
        // is attached before its server info is loaded.
        getDataBinding().setViewModel(getViewModel());
        VpnViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        j_2.d(this, "activity");
        viewModel.loadServerInfo();
        // registerForActivityResult has to run while the activity is being created, before it
        // starts. The permission result goes to VpnConnectObserver and the server-selection result
        // goes to VpnStatusObserver.
        ActivityResultLauncher permissionLauncher = registerForActivityResult(new VpnPermissionContract(), new VpnConnectObserver(viewModel));
        j_2.c(permissionLauncher, "activity.registerForActivityResult(StartService()) { avoid ->\n            if (!avoid) startVPN()\n        }");
        // Both launchers are kept on the view model; the server-selection launcher is stored in
        // the field named proxyPermissionLauncher.
        viewModel.vpnPermissionLauncher = permissionLauncher;
        ActivityResultLauncher serverLauncher = registerForActivityResult(new ServersContract(), new VpnStatusObserver(viewModel));
        j_2.c(serverLauncher, "activity.registerForActivityResult(SelectServer()) {\n            if (it) {\n                updateServerInfo()\n                if (vpnState.value == true) stopVPN()\n            }\n        }");
        viewModel.proxyPermissionLauncher = serverLauncher;
        viewModel.connecting.observe(this, new VpnProgressObserver(viewModel));
        VpnStateHolder vpnStateHolder = viewModel.connectingBinding;
        Objects.requireNonNull(vpnStateHolder);
        j_2.d(this, "activity");
        ShadowsocksConnection connection = vpnStateHolder.connection;
        VpnListener vpnListener = new VpnListener(vpnStateHolder, this);
        Objects.requireNonNull(connection);
        j_2.d(this, "context");
        j_2.d(vpnListener, "callback");
        // connectionActive guards against binding twice. If a callback is still set while the
        // connection is inactive, the check fails with IllegalStateException.
        if (!connection.connectionActive) {
            connection.connectionActive = true;
            if (connection.callback != null) {
                throw new IllegalStateException("Check failed.");
            }
            connection.callback = vpnListener;
            Intent action = new Intent(this, VpnService.class).setAction("com.github.shadowsocks.SERVICE");
            j_2.c(action, "Intent(context, VpnService::class.java).setAction(Action.SERVICE)");
            // The connection object itself is the ServiceConnection given to bindService, and
            // onDestroy unbinds that same object.
            bindService(action, connection, 1);
        }
        viewModel.loadState.addOnPropertyChangedCallback(new VpnStateCallback(viewModel));
        // Each ad observer gets its own start time, taken just before it is attached. A missing
        // show event yields null, and then no observer is added.
        long currentTimeMillis = System.currentTimeMillis();
        LiveData liveData = AdvertRegistry.getInstance().getShowEvent("ad_connect");
        if (liveData != null) {
            liveData.observe(this, new HomeAdResumeObserver(currentTimeMillis, viewModel));
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        LiveData liveData2 = AdvertRegistry.getInstance().getShowEvent("ad_home");
        if (liveData2 != null) {
            liveData2.observe(this, new HomeAdEventObserver(currentTimeMillis2));
        }
        // Disabling ad_home here sends the following onResume into its ad branch, unless something
        // enables ad_home again in between.
        AdvertRegistry.getInstance().setEnabled("ad_home", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ad_home is disabled again on destroy, leaving the flag off for whatever reads it next.
        AdvertRegistry.getInstance().setEnabled("ad_home", false);
        // Releases the binding made in onCreate, so the view model keeps no listener of this
        // screen and a recreated screen binds again.
        ShadowsocksConnection connection = getViewModel().connectingBinding.connection;
        if (connection.connectionActive) {
            unbindService(connection);
            connection.connectionActive = false;
            connection.callback = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loaded on every resume, before the flag check, so the back ad loads even when ad
        // handling is skipped.
        AdvertRegistry.getInstance().loadAdvert("ad_back_home");
        if (!AdvertRegistry.getInstance().isEnabled("ad_home")) {
            // While ads are limited, any held interstitial is reset, the root layout is
            // hidden, and no coroutine is launched.
            if (AdvertRegistry.getInstance().isLimitReached()) {
                AdvertBase advertBase = this.interstitialAd;
                if (advertBase != null) {
                    advertBase.reset();
                }
                getDataBinding().rootLayout.setVisibility(View.GONE);
                return;
            }
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            p0 dispatchers = p0.a;
            // ShowAdCoroutine runs from a lambda handed to B0 with this activity's lifecycle scope
            // and p0.d.
            c.d.b.d.a.B0(scope, p0.d, null, (receiver, continuation) -> new ShowAdCoroutine(this).run((kotlin.coroutines.Continuation) continuation), 2, null);
        }
    }
}

package app.codec;

import com.dorbetra.free.proxy.core.App;

import h.s.c.k_2;

public final class PreferencesProvider extends k_2 implements h.s.b.a {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    public PreferencesProvider() {
        super(0);
    }

    @Override
    public Object b() {
        // Mode 0 is MODE_PRIVATE. Every caller shares this one named file.
        return App.getApp().getSharedPreferences("shield_vpn_info.pref", 0);
    }
}

/*
 * Opens the app's shield_vpn_info.pref SharedPreferences in private mode (0) as a no-argument
 * function; PrefsKt passes INSTANCE to its preferencesDelegate.
 */
package app.codec;

import com.dorbetra.free.proxy.core.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreferencesProvider extends Lambda implements Function0 {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    public PreferencesProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return App.getApp().getSharedPreferences("shield_vpn_info.pref", 0);
    }
}

/*
 * Receives the update-check result on the settings screen and launches UpdateDialogCoroutine in
 * the stored scope. The result is passed on even when it is null, so that coroutine can report the
 * no-update case. invoke itself always returns Unit.
 */
package app.feature.settings;

import com.dorbetra.free.proxy.bean.UpdateBean;
import com.dorbetra.free.proxy.feature.settings.SettingsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import i.a.o2.m_2;

public final class UpdateCheckCallback extends Lambda implements Function1 {

    public final CoroutineScope scope;
    public final SettingsActivity activity;

    public UpdateCheckCallback(CoroutineScope g0Var, SettingsActivity settingsActivity) {
        super(1);
        this.scope = g0Var;
        this.activity = settingsActivity;
    }

    @Override
    public Object invoke(Object obj) {
        UpdateBean updateBean = (UpdateBean) obj;
        c.d.b.d.a.B0(this.scope, m_2.c_4, null, new UpdateDialogCoroutine(updateBean, this.activity, null), 2, null);
        return kotlin.Unit.INSTANCE;
    }
}

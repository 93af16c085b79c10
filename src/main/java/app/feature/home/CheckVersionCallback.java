/*
 * Receives the update-check result and posts it to App.updateEvent only when an UpdateBean is
 * present. A null result posts nothing. It keeps no state, so the one shared INSTANCE is enough.
 */
package app.feature.home;

import com.dorbetra.free.proxy.bean.UpdateBean;
import com.dorbetra.free.proxy.core.App;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckVersionCallback extends Lambda implements Function1 {

    public static final CheckVersionCallback INSTANCE = new CheckVersionCallback();

    public CheckVersionCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        UpdateBean updateBean = (UpdateBean) obj;
        if (updateBean != null) {
            App.updateEvent.postValue(updateBean);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Base for the app's activities: on creation it styles the system bars, rescales display density
 * to a fixed 760 dp screen height, and wires LiveData observers. The view model's navEvent feeds
 * ResultCodeObserver, which calls the subclass's handleStatus. Every activity except StartActivity
 * also watches the shared API status for the area limit code. onResume and onPause toggle the view
 * model's loadState, and showMsg shows a toast through an ActivityToastTask.
 */
package app.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.Toast;

import app.codec.ApiRequestKt;

import com.dorbetra.free.proxy.feature.start.StartActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import h.s.c.j_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * onCreate, onPause and onResume all call this, so it must already return a non-null view
     * model inside onCreate, right after super.onCreate.
     */
    public abstract BaseViewModel getViewModel();

    /**
     * Receives every non-null navEvent value, through ResultCodeObserver.
     */
    public abstract void handleStatus(int i2);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        j_2.c(window, "window");
        j_2.d(window, "<this>");
        // light status bar; light navigation bar as well from API 26
        int visibility;
        if (Build.VERSION.SDK_INT >= 26) {
            visibility = window.getDecorView().getSystemUiVisibility() | 8192 | 16;
        } else {
            visibility = window.getDecorView().getSystemUiVisibility() | 8192;
        }
        window.getDecorView().setSystemUiVisibility(visibility);
        Context context = window.getContext();
        Object obj2 = ContextCompat.sLock;
        window.setNavigationBarColor(ContextCompat.Api23Impl.getColor(context, com.dorbetra.free.proxy.R.color.themeColor));
        Resources resources = getResources();
        j_2.c(resources, "resources");
        j_2.d(resources, "<this>");
        // scale the density so that the screen height spans 760 dp
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Example: a screen 1520 px tall gives density 2.0 and densityDpi 320, so dp-sized layouts
        // always span 760 dp of height and the dp width varies with aspect ratio. The metrics
        // object belongs to getResources(), so the change applies to that Resources instance.
        float displayHeight = ((float) displayMetrics.heightPixels) / 760.0f;
        displayMetrics.density = displayHeight;
        displayMetrics.scaledDensity = displayHeight;
        displayMetrics.densityDpi = (int) (displayHeight * 160.0f);
        // The observer is bound to this activity's lifecycle, so values arrive only while it is
        // started, and it is removed on destroy.
        getViewModel().navEvent.observe(this, new ResultCodeObserver(this));
        try {
            // StartActivity returns here, so it never shows the area limit dialog.
            if (this instanceof StartActivity) {
                return;
            }
            ApiRequestKt.statusLiveData.observe(this, new AreaLimitObserver(this));
        } catch (Exception unused) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewModel().loadState.set(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadState is therefore true only between onResume and onPause, which lets the view model
        // tell whether its activity is in the foreground.
        getViewModel().loadState.set(true);
    }

    /**
     * i2 goes to Toast.makeText unchanged, so 0 and 1 select the short and long lengths. The new
     * task and the activity's lifecycle scope are passed to B0.
     */
    public final void showMsg(String str, int i2) {
        j_2.d(str, "msg");
        c.d.b.d.a.B0(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ActivityToastTask(this, str, i2, null), 3, null);
    }

    /**
     * Default-argument bridge: bit 2 in i3 marks the duration as omitted, so showMsg$default(a,
     * "hi", 9, 2, null) shows a toast with duration 0.
     */
    public static void showMsg$default(BaseActivity baseActivity, String str, int i2, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        baseActivity.showMsg(str, i2);
    }

    /**
     * Coroutine body that shows msg for time using the activity's base context. create copies it
     * with the same values for a new continuation, and invoke and invokeSuspend both end in the
     * same toast.
     */
    @DebugMetadata(c = "com.dorbetra.free.proxy.core.BaseActivity$showMsg$1", f = "BaseActivity.kt", l = {}, m = "invokeSuspend")
    private final class ActivityToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
        private final BaseActivity activity;
        private final String msg;
        private final int time;

        public ActivityToastTask(BaseActivity baseActivity, String str, int i2, Continuation<? super ActivityToastTask> dVar) {
            super(2, (Continuation) dVar);
            this.activity = baseActivity;
            this.msg = str;
            this.time = i2;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
            return (Continuation<Unit>) (Continuation) new ActivityToastTask(this.activity, this.msg, this.time, (Continuation) dVar);
        }

        @Override // Function2
        public Object invoke(Object obj, Object obj2) {
            Continuation continuation = (Continuation) obj2;
            if (continuation != null) {
                continuation.getContext();
            }
            Unit unit = Unit.INSTANCE;
            c.d.b.d.a.j1(unit);
            Toast.makeText(this.activity.getBaseContext(), this.msg, this.time).show();
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            c.d.b.d.a.j1(obj);
            Toast.makeText(this.activity.getBaseContext(), this.msg, this.time).show();
            return Unit.INSTANCE;
        }
    }
}

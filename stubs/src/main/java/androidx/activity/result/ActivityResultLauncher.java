// Stands in for androidx.activity.result.ActivityResultLauncher: starts the contract of one registration.
package androidx.activity.result;

import android.app.ActivityOptions;

public abstract class ActivityResultLauncher<I> {

    public abstract void launch(I input, ActivityOptions options);
}

// Stands in for androidx.activity.result.contract.ActivityResultContract (obfuscated f.a.e.h.a): a = createIntent, b = getSynchronousResult, c = parseResult.
package f.a.e.h;

import android.content.Context;
import android.content.Intent;

public abstract class a<I, O> {

    public abstract Intent a(Context context, I input);

    public a_2<O> b(Context context, I input) {
        return null;
    }

    public abstract O c(int resultCode, Intent intent);

    /** ActivityResultContract.SynchronousResult: a result known without starting anything. */
    public static final class a_2<T> {
        private final T value;

        public a_2(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}

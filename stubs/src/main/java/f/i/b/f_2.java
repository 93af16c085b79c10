// Stands in for R8's holder of an AndroidX static (obfuscated f.i.b.f_2): O = TextViewBindingAdapter.setText.
package f.i.b;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class f_2 {

    private f_2() {
    }

    /** TextViewBindingAdapter.setText. */
    public static void O(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}

// Stands in for androidx.databinding.adapters.TextViewBindingAdapter: sets a TextView's text unless it is unchanged.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // Spanned text counts as unchanged when its characters match; the library compares Spanned
        // text with equals.
        if (text == oldText || (text == null ? oldText.length() == 0 : text.toString().contentEquals(oldText))) {
            return;
        }
        view.setText(text);
    }
}

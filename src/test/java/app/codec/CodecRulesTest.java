/*
 * Calls the binding adapters on plain views and reads back the drawable resource, enabled state,
 * text size and color they leave. Most checks pass a real value and then null or an out-of-range
 * value, to show that the latter leave the view as it was.
 */
package app.codec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorbetra.free.proxy.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The binding adapters' mappings. */
@RunWith(RobolectricTestRunner.class)
public class CodecRulesTest {
    /**
     * Maps a drawable to the resource id it was created from, or to 0 when there is none.
     */
    static int res(Drawable d) {
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    @Test public void flagIndicatorAndStatusAdapters() {
        ImageView flag = new ImageView(RuntimeEnvironment.getApplication());
        BindingAdapters.setCountryFlag(flag, "GB");
        assertEquals(R.mipmap.unitedkingdom, res(flag.getDrawable()));
        // The "Smart Servers" entry gets its own image instead of a flag.
        BindingAdapters.setCountryFlag(flag, "Smart Servers");
        assertEquals(R.mipmap.server_smart, res(flag.getDrawable()));
        // the dot whose id matches the page turns yellow, the others gray; other ids are left alone
        int[] ids = {R.id.first, R.id.second, R.id.three, View.NO_ID};
        int[] want = {R.drawable.subscribe_circle_gray, R.drawable.subscribe_circle_yellow, R.drawable.subscribe_circle_gray, 0};
        for (int k = 0; k < ids.length; k++) {
            ImageView dot = new ImageView(RuntimeEnvironment.getApplication());
            dot.setId(ids[k]);
            BindingAdapters.setIndicatorImage(dot, 1);
            // null after 1 leaves the image chosen for page 1.
            BindingAdapters.setIndicatorImage(dot, null);
            assertEquals(want[k], res(dot.getDrawable()));
        }
        View button = new View(RuntimeEnvironment.getApplication());
        boolean[] enabled = {true, false, true, false};
        for (int status = 0; status < 4; status++) {
            // Statuses 0 and 2 enable the view; 1 and 3 disable it.
            BindingAdapters.setEnabledByStatus(button, status);
            assertEquals(enabled[status], button.isEnabled());
            // Status 4 and null leave the enabled state unchanged.
            BindingAdapters.setEnabledByStatus(button, 4);
            BindingAdapters.setEnabledByStatus(button, null);
            assertEquals(enabled[status], button.isEnabled());
        }
    }

    @Test public void selectionAdapters() {
        TextView title = new TextView(RuntimeEnvironment.getApplication());
        // Text sizes are in scaled pixels, so 17 sp is 17 times scaledDensity.
        float density = title.getResources().getDisplayMetrics().scaledDensity;
        BindingAdapters.setTextSizeAndColor(title, true);
        assertEquals(17 * density, title.getTextSize(), 0.01);
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        BindingAdapters.setTextSizeAndColor(title, false);
        BindingAdapters.setTextSizeAndColor(title, null);
        // false gives 14 sp in #121212, and the null after it changes nothing.
        assertEquals(14 * density, title.getTextSize(), 0.01);
        assertEquals(Color.parseColor("#121212"), title.getCurrentTextColor());
        BindingAdapters.setTextColorSelected(title, true);
        BindingAdapters.setTextColorSelected(title, null);
        // null keeps the color set by true.
        assertEquals(Color.parseColor("#D9D9D9"), title.getCurrentTextColor());
        BindingAdapters.setTextColorByState(title, false);
        BindingAdapters.setTextColorByState(title, null);
        // The color for false stays after null.
        assertEquals(Color.parseColor("#282A30"), title.getCurrentTextColor());
        BindingAdapters.setBackgroundByState(title, true);
        assertEquals(R.drawable.subscribe_selected, res(title.getBackground()));
        BindingAdapters.setBackgroundByState(title, false);
        assertEquals(R.drawable.subscribe_not_select, res(title.getBackground()));
    }
}

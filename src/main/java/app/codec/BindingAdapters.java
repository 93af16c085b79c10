/*
 * Layout-binding helpers that style text, choose images and enable views from Boolean or Integer
 * state. Every helper except setCountryFlag leaves the view untouched when given null.
 * setCountryFlag looks up a two-letter country code in the static flagResources table and shows a
 * generic server image when the code is unknown or null.
 */
package app.codec;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbetra.free.proxy.R;

import h.s.c.j_2;

import java.util.HashMap;

public final class BindingAdapters {
    /**
     * Keys are uppercase two-letter codes and lookup is case sensitive, so "us" finds nothing and
     * falls back to the generic image.
     */
    public static final HashMap<String, Integer> flagResources;

    static {
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("US", Integer.valueOf(R.mipmap.united_states));
        hashMap.put("AU", Integer.valueOf(R.mipmap.australia));
        hashMap.put("BE", Integer.valueOf(R.mipmap.belgium));
        hashMap.put("BR", Integer.valueOf(R.mipmap.brazil));
        hashMap.put("CA", Integer.valueOf(R.mipmap.canada));
        hashMap.put("FR", Integer.valueOf(R.mipmap.france));
        hashMap.put("DE", Integer.valueOf(R.mipmap.germany));
        hashMap.put("HK", Integer.valueOf(R.mipmap.hongkong));
        hashMap.put("IN", Integer.valueOf(R.mipmap.india));
        hashMap.put("IL", Integer.valueOf(R.mipmap.israel));
        hashMap.put("IT", Integer.valueOf(R.mipmap.italy));
        hashMap.put("JP", Integer.valueOf(R.mipmap.japan));
        hashMap.put("KR", Integer.valueOf(R.mipmap.korea));
        hashMap.put("IE", Integer.valueOf(R.mipmap.lreland));
        hashMap.put("NL", Integer.valueOf(R.mipmap.netherlands));
        hashMap.put("NZ", Integer.valueOf(R.mipmap.new_zeland));
        hashMap.put("NO", Integer.valueOf(R.mipmap.norway));
        hashMap.put("RU", Integer.valueOf(R.mipmap.russia));
        hashMap.put("SG", Integer.valueOf(R.mipmap.singapore));
        hashMap.put("SE", Integer.valueOf(R.mipmap.sweeden));
        hashMap.put("CH", Integer.valueOf(R.mipmap.switzerland));
        hashMap.put("TW", Integer.valueOf(R.mipmap.taiwan));
        hashMap.put("TR", Integer.valueOf(R.mipmap.turkey));
        hashMap.put("GB", Integer.valueOf(R.mipmap.unitedkingdom));
        flagResources = hashMap;
    }

    public static final void setTextSizeAndColor(TextView textView, Boolean bool) {
        j_2.d(textView, "view");
        if (bool != null) {
            // true gives 17sp white text; false gives 14sp near-black #121212.
            float size = 14.0f;
            if (bool.booleanValue()) {
                size = 17.0f;
            }
            // Scaled pixels, so the size follows the user's font scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            textView.setTextColor(bool.booleanValue() ? Color.WHITE : Color.parseColor("#121212"));
        }
    }

    public static final void setIndicatorImage(ImageView imageView, Integer num) {
        j_2.d(imageView, "view");
        if (num != null) {
            // The view's id sets which step it stands for: first is step 0, second is step 1 and
            // three is step 2. The view turns yellow only when num equals its step and gray
            // otherwise; for example, num 1 makes second yellow and first gray. Views with any
            // other id are left as they are.
            int id = imageView.getId();
            int resource = R.drawable.subscribe_circle_yellow;
            if (id != R.id.first) {
                if (id != R.id.second) {
                    if (id != R.id.three) {
                        return;
                    }
                    if (num.intValue() != 2) {
                        resource = R.drawable.subscribe_circle_gray;
                    }
                } else if (num.intValue() != 1) {
                    resource = R.drawable.subscribe_circle_gray;
                }
            } else if (num.intValue() != 0) {
                resource = R.drawable.subscribe_circle_gray;
            }
            imageView.setImageResource(resource);
        }
    }

    public static final void setTextColorSelected(TextView textView, Boolean bool) {
        j_2.d(textView, "view");
        if (bool != null) {
            textView.setTextColor(Color.parseColor(bool.booleanValue() ? "#D9D9D9" : "#BABABA"));
        }
    }

    public static final void setEnabledByStatus(View view, Integer num) {
        j_2.d(view, "view");
        // 0 and 2 enable the view and 1 and 3 disable it; null or any other value, such as 5,
        // leaves the enabled state unchanged.
        if ((num != null && num.intValue() == 0) || (num != null && num.intValue() == 2)) {
            view.setEnabled(true);
        } else if ((num != null && num.intValue() == 1) || (num != null && num.intValue() == 3)) {
            view.setEnabled(false);
        }
    }

    public static final void setCountryFlag(ImageView imageView, String str) {
        j_2.d(imageView, "view");
        Integer num = flagResources.get(str);
        // A code missing from the table, such as "FI", or a null code, shows server_smart.
        imageView.setImageResource(num == null ? R.mipmap.server_smart : num.intValue());
    }

    public static final void setTextColorByState(TextView textView, Boolean bool) {
        j_2.d(textView, "view");
        if (bool != null) {
            textView.setTextColor(Color.parseColor(bool.booleanValue() ? "#0EAA7E" : "#282A30"));
        }
    }

    public static final void setBackgroundByState(View view, Boolean bool) {
        j_2.d(view, "view");
        if (bool != null) {
            view.setBackgroundResource(bool.booleanValue() ? R.drawable.subscribe_selected : R.drawable.subscribe_not_select);
        }
    }

    public static final void setImageRes(ImageView imageView, Integer num) {
        j_2.d(imageView, "view");
        if (num != null) {
            // num goes straight to setImageResource, so it must be a valid drawable or mipmap id.
            imageView.setImageResource(num.intValue());
        }
    }
}

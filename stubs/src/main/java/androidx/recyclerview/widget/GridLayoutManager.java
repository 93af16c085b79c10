// Stands in for androidx.recyclerview.widget.GridLayoutManager: items in rows of spanCount equal columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        // Accepts any count; androidx throws IllegalArgumentException below one.
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }
}

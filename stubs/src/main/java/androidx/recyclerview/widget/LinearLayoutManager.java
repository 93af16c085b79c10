// Stands in for androidx.recyclerview.widget.LinearLayoutManager: items in one column, top to bottom (the only form the app uses).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    /**
     * Ignores both arguments; androidx lays out horizontally or reversed when asked.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}

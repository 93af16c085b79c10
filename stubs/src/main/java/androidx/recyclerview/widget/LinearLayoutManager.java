// Stands in for androidx.recyclerview.widget.LinearLayoutManager: items in one column, top to bottom (the only form the app uses; R8 left this constructor without its Context).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }
}

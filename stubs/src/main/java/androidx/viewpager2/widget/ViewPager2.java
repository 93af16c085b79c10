// Stands in for androidx.viewpager2.widget.ViewPager2: shows the adapter's item at the current page and reports page changes.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ViewPager2 extends ViewGroup {
    private final List<OnPageChangeCallback> mExternalPageChangeCallbacks = new ArrayList<>();

    private RecyclerView.Adapter<?> adapter;
    private int currentItem;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter<?> newAdapter) {
        adapter = newAdapter;
        currentItem = 0;
        // The stub never registers with the adapter, so notifyDataSetChanged leaves the shown page
        // as it was; androidx rebinds it.
        showCurrentItem();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mExternalPageChangeCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mExternalPageChangeCallbacks.remove(callback);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrentItem();
        // The stub jumps straight to the page and calls only onPageSelected; androidx's
        // setCurrentItem scrolls smoothly and also reports onPageScrolled and
        // onPageScrollStateChanged.
        for (OnPageChangeCallback callback : new ArrayList<>(mExternalPageChangeCallbacks)) {
            callback.onPageSelected(item);
        }
    }

    private void showCurrentItem() {
        removeAllViews();
        if (adapter != null && currentItem < adapter.getItemCount()) {
            addView(bindPage(this, adapter, currentItem), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private static <VH extends RecyclerView.ViewHolder> View bindPage(ViewGroup parent, RecyclerView.Adapter<VH> adapter, int position) {
        VH holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        int width = getChildCount() > 0 ? getChildAt(0).getMeasuredWidth() : 0;
        int height = getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).layout(0, 0, right - left, bottom - top);
        }
    }

    /** Told when the shown page changes. */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}

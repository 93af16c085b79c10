// Stands in for androidx.recyclerview.widget.RecyclerView: shows a view for every adapter item, placed by its layout manager (no recycling or scrolling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    /**
     * Each notifyDataSetChanged rebuilds every item view at once through new holders; androidx
     * only marks the data changed and rebinds holders on its next layout pass.
     */
    private final Runnable dataObserver = this::populate;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        requestLayout();
    }

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.mObservable.observers.remove(dataObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.mObservable.observers.add(dataObserver);
        }
        populate();
    }

    /** Replaces the children by a freshly created and bound holder view for each position. */
    private void populate() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Creates and binds a holder for every position up front, off-screen ones included;
        // androidx binds only the positions its layout manager brings into view.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            View itemView = adapter.createAndBind(this, position).itemView;
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (!(params instanceof LayoutParams)) {
                params = params == null ? generateDefaultLayoutParams() : generateLayoutParams(params);
            }
            addView(itemView, params);
        }
    }

    private int spanCount() {
        // With no layout manager this stub still lays out one column; androidx lays out and shows
        // no children until a layout manager is set.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    /** Rows of spanCount() equal columns (one column for a linear layout manager), top to bottom. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int span = spanCount();
        int width = MeasureSpec.getSize(widthSpec);
        int cellWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight()) / span;
        int cellSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int column = 0;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, cellSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            if (++column == span) {
                height += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
        height += rowHeight;
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int span = spanCount();
        int cellWidth = Math.max(0, right - left - getPaddingLeft() - getPaddingRight()) / span;
        int y = getPaddingTop();
        int rowHeight = 0;
        int column = 0;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int x = getPaddingLeft() + column * cellWidth + params.leftMargin;
            child.layout(x, y + params.topMargin, x + child.getMeasuredWidth(), y + params.topMargin + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            if (++column == span) {
                y += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) params) : new LayoutParams(params);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Places the items; only which kind (and its span count) matters here. */
    public abstract static class LayoutManager {
    }

    /** The adapter's observers. */
    public static class AdapterDataObservable {
        final List<Runnable> observers = new ArrayList<>();

        public void notifyChanged() {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        final VH createAndBind(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, getItemViewType(position));
            onBindViewHolder(holder, position);
            return holder;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }
}

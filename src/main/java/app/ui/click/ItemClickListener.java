/*
 * Forwards a view click to a ClickCallback, together with the position fixed when the listener was
 * created.
 */
package app.ui.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ClickCallback listener;
    /**
     * Captured at construction, so it stays as given even if the list behind it changes later.
     */
    public final int position;

    public ItemClickListener(ClickCallback clickCallback, int index) {
        this.listener = clickCallback;
        this.position = index;
    }

    @Override
    public void onClick(View view) {
        this.listener.onItemClick(this.position, view);
    }

    public interface ClickCallback {
        void onItemClick(int index, View view);
    }
}

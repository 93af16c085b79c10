package app.feature.browser.search;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dorbetra.free.proxy.feature.browser.search.BrowserSearchActivity;
import com.dorbetra.free.proxy.feature.browser.web.WebActivity;

import h.s.c.j_2;
import h.v.f_2;
import h.x.g_2;

/**
 * Opens the typed address, or a web search for it, from the search field.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final BrowserSearchActivity activity;

    public SearchEditorActionListener(BrowserSearchActivity browserSearchActivity) {
        this.activity = browserSearchActivity;
    }

    /**
     * Called when an editor action is performed on the search field.
     *
     * @param v        The view the action was performed on.
     * @param actionId The id of the editor action.
     * @param event    The key event.
     * @return always true, the action is consumed.
     */
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        BrowserSearchActivity searchActivity = this.activity;
        f_2<Object>[] kPropertyArr = BrowserSearchActivity.propertyDelegates;
        j_2.d(searchActivity, "this$0");
        // 2 is EditorInfo.IME_ACTION_GO
        if (actionId != 2) {
            return true;
        }
        CharSequence text = searchActivity.getBinding().searchInput.getText();
        j_2.c(text, "content");
        // Empty input does nothing and the search screen stays open.
        if (text.length() == 0) {
            return true;
        }
        // Input that passes the "http" check is used as typed. Anything else becomes a search
        // query.
        boolean containsPrefix = g_2.B(text, "http", false, 2);
        CharSequence url = text;
        if (!containsPrefix) {
            // Encoding keeps spaces and & from breaking the query, so cats & dogs becomes
            // cats%20%26%20dogs.
            url = j_2.i("https://www.google.com/search?q=", Uri.encode(text.toString()));
        }
        Intent intent = new Intent(searchActivity, WebActivity.class);
        intent.putExtra("url", url);
        // These names pair the views with views of the same transition name on the next screen.
        ActivityOptions makeSceneTransitionAnimation = ActivityOptions.makeSceneTransitionAnimation(searchActivity, new Pair<View, String>(searchActivity.getBinding().searchInput, "search"), new Pair<View, String>(searchActivity.getBinding().addressList, "address"));
        searchActivity.startActivity(intent, makeSceneTransitionAnimation.toBundle());
        // Closes the search screen so Back does not return to it.
        searchActivity.finish();
        return true;
    }
}

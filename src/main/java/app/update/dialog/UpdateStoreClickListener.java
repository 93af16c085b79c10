package app.update.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import h.s.c.j_2;

public final class UpdateStoreClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public UpdateStoreClickListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    // Opens the store app on this package, falling back to the web listing.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UpdateDialog updateDialog = this.dialog;
        j_2.d(updateDialog, "this$0");
        // If getContext() is null, no store is opened, but the getCesta() check below still runs.
        Context context = updateDialog.getContext();
        if (context != null) {
            try {
                // First tries the store app, pinned by package, so the market: link cannot be
                // handled by any other app.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setPackage("com.android.vending");
                intent.setData(Uri.parse(j_2.i("market://details?id=", context.getPackageName())));
                // A null result means nothing can open the link. It then falls back to the https
                // listing with no package set, so any browser can open it.
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(j_2.i("https://play.google.com/store/apps/details?id=", context.getPackageName())));
                    if (intent.resolveActivity(context.getPackageManager()) == null) {
                        Toast.makeText(updateDialog.getContext(), "Please go to google store to update", 1).show();
                    } else {
                        context.startActivity(intent);
                    }
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                Toast.makeText(updateDialog.getContext(), "Please go to google store to update", 1).show();
            }
        }
        // Not dismissed when getCesta() is 3. This matches onViewCreated, which makes the dialog
        // uncancellable for that value.
        if (updateDialog.updateBean.getCesta() != 3) {
            updateDialog.dismissInternal(false, false);
        }
    }
}

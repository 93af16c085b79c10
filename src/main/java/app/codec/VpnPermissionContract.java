/*
 * Requests VPN permission through the activity-result API. getSynchronousResult calls
 * VpnService.prepare and, when a prompt is needed, stores the intent that createIntent then hands
 * out once. parseResult maps RESULT_OK to FALSE and any other code to TRUE, so TRUE means the user
 * did not grant permission.
 */
package app.codec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.contract.ActivityResultContract;

import h.s.c.j_2;

public final class VpnPermissionContract extends ActivityResultContract {
    public Intent pendingIntent;

    @Override
    public Intent createIntent(Context context, Object obj) {
        Void input = (Void) obj;
        j_2.d(context, "context");
        // createIntent relies on getSynchronousResult having stored an intent first; clearing the
        // field afterwards keeps a used intent from being launched again.
        Intent intent = this.pendingIntent;
        j_2.b(intent);
        this.pendingIntent = null;
        return intent;
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        Void input = (Void) obj;
        j_2.d(context, "context");
        // null means permission is already granted, so no prompt is shown and FALSE is returned at
        // once. Otherwise the intent is kept for createIntent().
        Intent prepare = VpnService.prepare(context);
        if (prepare == null) {
            return new ActivityResultContract.SynchronousResult<>(Boolean.FALSE);
        }
        this.pendingIntent = prepare;
        return null;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            return Boolean.FALSE;
        }
        // Any code other than RESULT_OK, including RESULT_CANCELED when the user dismisses the
        // prompt, is logged together with the returned intent.
        j_2.i("Failed to start VpnService: ", intent);
        return Boolean.TRUE;
    }
}

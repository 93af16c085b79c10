/*
 * Activity-result contract that opens ServersActivity with no input. It reports true only when
 * that activity finishes with RESULT_OK and ignores the returned Intent.
 */
package app.codec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.dorbetra.free.proxy.feature.vpn.servers.ServersActivity;

import h.s.c.j_2;

public final class ServersContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object obj) {
        Void input = (Void) obj;
        j_2.d(context, "context");
        return new Intent(context, ServersActivity.class);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return Boolean.valueOf(resultCode == Activity.RESULT_OK);
    }
}

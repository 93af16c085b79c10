/*
 * Handles a tap on a city row. While PurchaseManager.paid is false, a VIP city opens
 * SubscribeActivity. Any other tap saves the city as the chosen server and posts true on the
 * adapter's selectionEvent.
 */
package app.servers.advert;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.billing.PurchaseManager;
import app.codec.PrefsKt;

import com.dorbetra.free.proxy.bean.City;
import com.dorbetra.free.proxy.bean.ServerInfo;
import com.dorbetra.free.proxy.bean.ServerItem;
import com.dorbetra.free.proxy.feature.subscribe.SubscribeActivity;

import h.s.c.j_2;

public final class CityClickListener implements View.OnClickListener {

    public final ServerItem item;
    public final ServerAdapter.CityViewHolder holder;
    public final ServerAdapter adapter;

    @Override
    public final void onClick(View view) {
        ServerItem serverItem = this.item;
        ServerAdapter.CityViewHolder holder = this.holder;
        ServerAdapter adapter = this.adapter;

        j_2.d(serverItem, "$serverItem");
        j_2.d(holder, "this$0");
        j_2.d(adapter, "this$1");
        // The cast holds because only CityViewHolder.bind creates this listener, always with a
        // City row.
        final City city = (City) serverItem;
        if (city.getVip() && !PurchaseManager.paid) {
            Context context = holder.itemView.getContext();
            context.startActivity(new Intent(holder.itemView.getContext(), SubscribeActivity.class));
        } else {
            // The ServerInfo built from code, id, vip flag and name replaces whatever is stored
            // under "select_server", including the null written for smart servers.
            PrefsKt.putObject(PrefsKt.getPreferences(), "select_server", (Object) new ServerInfo(city.getCode(), city.getId(), city.getVip(), city.getName()));
            // postValue delivers to observers later on the main thread, after the preference has
            // already been written.
            adapter.selectionEvent.postValue(Boolean.TRUE);
        }
    }

    public CityClickListener(ServerItem item, ServerAdapter.CityViewHolder holder, ServerAdapter adapter) {
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
    }
}

/*
 * Handles a tap on a country row. The "Smart Servers" entry clears the saved server and posts true
 * on selectionEvent at once. Any other country opens or closes its city list, with at most one
 * country open at a time, and then redraws the whole list.
 */
package app.servers.advert;

import android.view.View;

import app.codec.PrefsKt;

import com.dorbetra.free.proxy.bean.Country;
import com.dorbetra.free.proxy.bean.ServerItem;

import h.s.c.j_2;

public final class CountryClickListener implements View.OnClickListener {

    public final ServerItem item;
    public final ServerAdapter adapter;
    public final ServerAdapter.CountryViewHolder holder;

    @Override
    public final void onClick(View view) {
        ServerItem serverItem = this.item;
        ServerAdapter adapter = this.adapter;
        ServerAdapter.CountryViewHolder holder = this.holder;

        j_2.d(serverItem, "$serverItem");
        j_2.d(adapter, "this$0");
        j_2.d(holder, "this$1");
        Country country = (Country) serverItem;
        if (j_2.a(country.getCode(), "Smart Servers")) {
            PrefsKt.putObject(PrefsKt.getPreferences(), "select_server", (Object) null);
            adapter.selectionEvent.postValue(Boolean.TRUE);
        } else {
            // Index 0 is deselected on every tap on a real country.
            adapter.items.get(0).setSelected(false);
            Country country2 = adapter.selectedCountry;
            // If the open country is the smart entry, the tapped country is opened without
            // clearing it first. Otherwise the current selection is closed, and then the tapped
            // country is opened unless it was the one already open, so a second tap on a country
            // closes it.
            if (!j_2.a(country2 == null ? null : country2.getCode(), "Smart Servers")) {
                // This must be read before clearSelection, which sets selectedCountry to null.
                boolean wasSelected = j_2.a(adapter.selectedCountry, serverItem);
                holder.clearSelection();
                if (!wasSelected) {
                    holder.selectCountry(country);
                }
            } else {
                holder.selectCountry(country);
            }
            // Every row is rebound, because opening or closing a country changes the show flags of
            // several city rows.
            adapter.notifyDataSetChanged();
        }
    }

    public CountryClickListener(ServerItem item, ServerAdapter adapter, ServerAdapter.CountryViewHolder holder) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}

/*
 * Relays a click on one address row to the adapter's itemClickHandler. It passes the AddressBean
 * captured when the row was bound, so the handler gets that entry without looking up a position.
 */
package app.feature.address;

import android.view.View;

import com.dorbetra.free.proxy.bean.AddressBean;

import h.s.c.j_2;

public final class AddressClickListener implements View.OnClickListener {

    public final AddressAdapter adapter;

    public final AddressBean addressBean;

    public AddressClickListener(
            AddressAdapter addressAdapter,
            AddressBean addressBean
    ) {
        this.adapter = addressAdapter;
        this.addressBean = addressBean;
    }

    @Override
    public final void onClick(View v) {
        AddressAdapter addressAdapter = this.adapter;
        AddressBean addressBean = this.addressBean;
        j_2.d(addressAdapter, "this$0");
        j_2.d(addressBean, "$addressBean");
        addressAdapter.itemClickHandler.invoke(addressBean);
    }
}

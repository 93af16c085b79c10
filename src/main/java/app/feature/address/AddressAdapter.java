/*
 * Shows eight fixed site shortcuts in a RecyclerView and reports the tapped entry to a function
 * supplied by the caller. The constructor fills the list once. onCreateViewHolder inflates an
 * item_address data-binding row for each holder. onBindViewHolder gives that row its AddressBean
 * and attaches an AddressClickListener, which calls itemClickHandler with the bean. Nothing in
 * this class changes the list after construction.
 */
package app.feature.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AddressItemBinding;

import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.bean.AddressBean;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function1;
import h.s.c.j_2;

import java.util.ArrayList;

public final class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * Receives the bean of a tapped row and is called from AddressClickListener.onClick. The cast
     * from `? super AddressBean` holds because a function that accepts any supertype also accepts
     * an AddressBean.
     */
    public final Function1<AddressBean, kotlin.Unit> itemClickHandler;

    /**
     * The entries in display order, each holding an icon resource, a label and a URL. Adapter
     * positions index straight into this list, so getItemCount is its size, eight after
     * construction.
     */
    public final ArrayList<AddressBean> addresses;

    @SuppressWarnings("unchecked")
    public AddressAdapter(Function1<? super AddressBean, kotlin.Unit> itemClickHandler) {
        super();
        j_2.d(itemClickHandler, "click");
        this.itemClickHandler = (Function1<AddressBean, kotlin.Unit>) itemClickHandler;
        ArrayList<AddressBean> arrayList = new ArrayList<AddressBean>();
        arrayList.add(new AddressBean(R.mipmap.facebook, "Facebook", "https://www.facebook.com"));
        arrayList.add(new AddressBean(R.mipmap.twitter, "Twitter", "https://www.twitter.com"));
        arrayList.add(new AddressBean(R.mipmap.vimeo, "Vimeo", "https://vimeo.com"));
        arrayList.add(new AddressBean(R.mipmap.dailymotion, "Dailymotion", "https://www.dailymotion.com"));
        arrayList.add(new AddressBean(R.mipmap.instgram, "Instagram", "https://www.instagram.com"));
        arrayList.add(new AddressBean(R.mipmap.gmail, "Gmail", "https://mail.google.com"));
        arrayList.add(new AddressBean(R.mipmap.google, "Google", "https://www.google.com/webhp?gws_rd=ssl"));
        arrayList.add(new AddressBean(R.mipmap.tiktok, "Tiktok", "https://www.tiktok.com"));
        this.addresses = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.addresses.size();
    }

    @Override
    public AddressAdapter.AddressViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        j_2.d(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int defaultIndex = AddressItemBinding.DEFAULT_INDEX;
        DataBinderMapper defaults = DataBindingUtil.sMapper;
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        AddressItemBinding binding = (AddressItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_address, parent, false, null);
        j_2.c(binding, "inflate(\n                LayoutInflater.from(parent.context), parent, false\n            )");
        return new AddressViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AddressAdapter.AddressViewHolder addressViewHolder, int position) {
        AddressViewHolder holder = addressViewHolder;
        j_2.d(holder, "holder");
        AddressBean addressBean = (AddressBean) this.addresses.get(position);
        j_2.c(addressBean, "datas[position]");
        AddressBean bean = addressBean;
        j_2.d(bean, "addressBean");
        holder.binding.setAddress(bean);
        // Applies the new bean at once rather than on the next frame, so a recycled row never
        // draws the previous entry's values.
        holder.binding.executePendingBindings();
        // A fresh listener on each bind captures this position's bean and replaces the listener
        // left from the row's earlier use.
        holder.itemView.setOnClickListener(new AddressClickListener(this, bean));
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter. The binding's root
     * view becomes itemView.
     */
    public final class AddressViewHolder extends RecyclerView.ViewHolder {

        public final AddressItemBinding binding;

        public AddressViewHolder(
                AddressItemBinding addressItemBinding
        ) {
            super(addressItemBinding.getRoot());
            j_2.d(AddressAdapter.this, "this$0");
            j_2.d(addressItemBinding, "binding");
            this.binding = addressItemBinding;
        }
    }
}

/*
 * Shows a mixed list of country and city rows from items, picking a layout per row by type and
 * giving each bound row its own click listener. selectedCountry holds the one open country, and
 * selectCountry and clearSelection keep it in step with the cities' show flags. selectionEvent is
 * posted with true when a server choice is final. The click listeners change items and
 * selectedCountry on the UI thread and then call notifyDataSetChanged.
 */
package app.servers.advert;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.CityItemBinding;
import app.ui.binding.CountryItemBinding;

import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.bean.City;
import com.dorbetra.free.proxy.bean.Country;
import com.dorbetra.free.proxy.bean.ServerItem;

import androidx.lifecycle.MutableLiveData;

import h.s.c.j_2;

import java.util.ArrayList;

public final class ServerAdapter extends RecyclerView.Adapter {

    /**
     * Items in display order; CountryClickListener treats index 0 as the row to deselect when a
     * real country is tapped.
     */
    public final ArrayList<ServerItem> items = new ArrayList<>();
    /**
     * Null when no country is open; CountryClickListener compares its code with "Smart Servers".
     */
    public Country selectedCountry;

    public final MutableLiveData<Boolean> selectionEvent = new MutableLiveData();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ServerViewHolder holder = (ServerViewHolder) viewHolder;
        j_2.d(holder, "holder");
        // The holder's kind matches the item because getItemViewType and onCreateViewHolder share
        // the same 1/2 mapping, so the cast inside bind succeeds.
        Object item = items.get(i);
        j_2.c(item, "datas[position]");
        holder.bind((ServerItem) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j_2.d(viewGroup, "parent");
        // View type 1 gets a country row and every other type gets a city row. Both inflate
        // without attaching to the parent, as RecyclerView requires.
        if (i == 1) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // Reading the static field initialises the binding class before inflating.
            int classInit = CountryItemBinding.DEFAULT_INDEX;
            DataBinderMapper component = DataBindingUtil.sMapper;
            CountryItemBinding binding = (CountryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_country, viewGroup, false, null);
            j_2.c(binding, "inflate(\n                        LayoutInflater.from(parent.context), parent, false\n                    )");
            return new CountryViewHolder(binding);
        }
        LayoutInflater inflater2 = LayoutInflater.from(viewGroup.getContext());
        int classInit2 = CityItemBinding.DEFAULT_INDEX;
        DataBinderMapper component2 = DataBindingUtil.sMapper;
        CityItemBinding binding2 = (CityItemBinding) ViewDataBinding.inflateInternal(inflater2, R.layout.item_city, viewGroup, false, null);
        j_2.c(binding2, "inflate(\n                        LayoutInflater.from(parent.context), parent, false\n                    )");
        return new CityViewHolder(binding2);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ServerItem observable = items.get(position);
        // Only an item that is a City and not a Country maps to 2; countries and any other item
        // map to 1. Example: a City gives 2, and a Country gives 1.
        return (!(observable instanceof Country) && (observable instanceof City)) ? 2 : 1;
    }

    public final class CountryViewHolder extends ServerViewHolder {

        public final CountryItemBinding binding;

        @Override
        public void bind(ServerItem serverItem) {
            j_2.d(serverItem, "serverItem");
            Country country = (Country) serverItem;
            this.binding.setCountry(country);
            this.binding.executePendingBindings();
            // A fresh listener is made on every bind and holds the current item, so a recycled
            // view acts on the item it now shows.
            this.itemView.setOnClickListener(new CountryClickListener(serverItem, ServerAdapter.this, this));
        }

        /**
         * Hides the cities of the open country, deselects it and sets selectedCountry to null;
         * with nothing open it only sets null.
         */
        public final void clearSelection() {
            Country country = ServerAdapter.this.selectedCountry;
            if (country != null) {
                Iterable<City> iterable = country.getCities();
                if (iterable != null) {
                    for (City next : iterable) {
                        next.setShow(false);
                    }
                }
            }
            Country country2 = ServerAdapter.this.selectedCountry;
            if (country2 != null) {
                country2.setSelected(false);
            }
            ServerAdapter.this.selectedCountry = (Country) null;
        }

        /**
         * Shows all cities of the given country, marks it selected and records it as the open
         * country. It does not close a previous country, so CountryClickListener calls
         * clearSelection first when needed.
         */
        public final void selectCountry(Country country) {
            for (City show : country.getCities()) {
                show.setShow(true);
            }
            country.setSelected(true);
            ServerAdapter.this.selectedCountry = country;
        }

        public CountryViewHolder(CountryItemBinding countryItemBinding) {
            super(countryItemBinding.getRoot());
            j_2.d(ServerAdapter.this, "this$0");
            j_2.d(countryItemBinding, "binding");
            View view = countryItemBinding.getRoot();
            j_2.c(view, "binding.root");
            this.binding = countryItemBinding;
        }
    }

    public final class CityViewHolder extends ServerViewHolder {

        public final CityItemBinding binding;

        @Override
        public void bind(ServerItem serverItem) {
            j_2.d(serverItem, "serverItem");
            City city = (City) serverItem;
            this.binding.setCity(city);
            this.binding.executePendingBindings();
            // This holder is passed so the listener can use its itemView context to start
            // SubscribeActivity.
            this.itemView.setOnClickListener(new CityClickListener(serverItem, this, ServerAdapter.this));
        }

        public CityViewHolder(CityItemBinding cityItemBinding) {
            super(cityItemBinding.getRoot());
            j_2.d(ServerAdapter.this, "this$0");
            j_2.d(cityItemBinding, "binding");
            View view = cityItemBinding.getRoot();
            j_2.c(view, "binding.root");
            this.binding = cityItemBinding;
        }
    }

    public static abstract class ServerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Called from onBindViewHolder for every row; each subclass casts the item to its own row
         * type.
         */
        public abstract void bind(ServerItem serverItem);

        public ServerViewHolder(View view) {
            super(view);
            j_2.d(view, "itemView");
        }
    }
}

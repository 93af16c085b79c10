package app.subscribe;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ValueBinding;

import com.dorbetra.free.proxy.R;

import h.m.h_2;

import java.util.ArrayList;

/**
 * Banner适配器
 */
public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

  /**
   * Fixed list of three mipmap ids; getItemCount returns its size, so valid positions are 0 to 2.
   */
  public final ArrayList</*R.mipmap*/Integer> banners = h_2.a(new Integer[]{
      R.mipmap.banner_fast,
      R.mipmap.banner_location,
      R.mipmap.banner_noads
  });

  @Override
  public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ValueBinding binding = (ValueBinding) ViewDataBinding.inflateInternal(
        LayoutInflater.from(parent.getContext()), R.layout.item_subscribe, parent, false, null
    );
    return new BannerViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(BannerViewHolder holder, int position) {
    /*R.mipmap*/ int id = banners.get(position);
    // The binding takes the raw resource id, and executePendingBindings() runs right after setValue on the same
    // binding.
    holder.binding.setValue(id);
    holder.binding.executePendingBindings();
  }

  @Override
  public int getItemCount() {
    return banners.size();
  }

  public final class BannerViewHolder extends RecyclerView.ViewHolder {

    public final ValueBinding binding;

    public BannerViewHolder(ValueBinding binding) {
      // binding.getRoot() is handed to the ViewHolder as the item's root view.
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}

/*
 * Binding contract for one city row: it keeps the city name text, flag image and divider views
 * plus the bound City, and leaves setCity to the implementing subclass, which pushes city data
 * into those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorbetra.free.proxy.bean.City;

public abstract class CityItemBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final TextView cityName;
    public final ImageView flagIcon;
    public final View divider;
    public City city;

    public abstract void setCity(City city);

    public CityItemBinding(Object object, View view, int editTextIndex, TextView cityName,
                           ImageView flagIcon, View divider) {
        super(object, view, editTextIndex);

        this.cityName = cityName;
        this.flagIcon = flagIcon;
        this.divider = divider;
    }
}

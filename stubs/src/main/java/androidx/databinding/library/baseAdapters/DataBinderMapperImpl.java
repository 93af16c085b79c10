// Stands in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl: the adapters library's mapper, which has no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import f.l.d;
import f.l.e_2;

public class DataBinderMapperImpl extends d {
    @Override
    public ViewDataBinding b(e_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }
}

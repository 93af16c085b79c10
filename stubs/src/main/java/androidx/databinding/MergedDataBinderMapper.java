// Stands in for androidx.databinding.MergedDataBinderMapper: asks each added mapper (and its dependencies) in turn.
package androidx.databinding;

import android.view.View;

import f.l.d;
import f.l.e_2;

import java.util.ArrayList;
import java.util.List;

public class MergedDataBinderMapper extends d {
    private final List<d> mappers = new ArrayList<>();
    private final List<Class<?>> mapperClasses = new ArrayList<>();

    public void addMapper(d mapper) {
        if (mapperClasses.contains(mapper.getClass())) {
            return;
        }
        mapperClasses.add(mapper.getClass());
        mappers.add(mapper);
        for (d dependency : mapper.a()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding b(e_2 bindingComponent, View view, int layoutId) {
        for (d mapper : mappers) {
            ViewDataBinding binding = mapper.b(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId) {
        for (d mapper : mappers) {
            ViewDataBinding binding = mapper.c(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}

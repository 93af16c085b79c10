/*
 * Abstract base whose subclass binds a layout to the ServersViewModel kept in list, installed
 * through setList.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.servers.advert.ServersViewModel;

public abstract class ListBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public ServersViewModel list;
    public ListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setList(ServersViewModel list);
}

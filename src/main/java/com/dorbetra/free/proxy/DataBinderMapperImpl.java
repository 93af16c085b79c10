/*
 * Resolves a layout resource id and its inflated root view to the matching generated
 * ViewDataBinding. The static block gives each of seventeen layouts a local id from 1 to 17.
 * getDataBinder(View) translates the layout id through that table, checks that the view's tag
 * names the same layout with the suffix _0, and constructs the binding chosen for that local id.
 * The View[] overload reads the same table but builds no binding. collectDependencies supplies one
 * further mapper from the data binding library's base adapters.
 */
package com.dorbetra.free.proxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.text.outline.Strings;

import app.ui.binding.AddressItemBindingImpl;
import app.ui.binding.ButtonsBinding;
import app.ui.binding.ConnectPanelBinding;
import app.ui.binding.CountryItemBindingImpl;
import app.ui.binding.DialogConfirmBinding;
import app.ui.binding.DialogUpdateBinding;
import app.ui.binding.AdvertBinding;
import app.ui.binding.HomeFragmentBindingImpl;
import app.ui.binding.HomeFragmentBinding2;
import app.ui.binding.IconBinding;
import app.ui.binding.ItemCityBinding;
import app.ui.binding.ListProgressBinding;
import app.ui.binding.PagedListBindingImpl;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.SearchAddressBinding;
import app.ui.binding.WebBrowserBinding;
import app.ui.binding.WebPageBinding2;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id, with local ids as values; 17 is only the initial capacity.
     * SparseIntArray.get returns 0 for an absent key, so 0 is kept out of the value range and
     * means "layout not handled here".
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(17);

    static {
        // Local ids 1..17 must match the switch cases in getDataBinder(). A layout added here needs a case
        // there as well.
        layoutIdMap.put(R.layout.activity_browser, 1);
        layoutIdMap.put(R.layout.activity_home, 2);
        layoutIdMap.put(R.layout.activity_privacy, 3);
        layoutIdMap.put(R.layout.activity_result, 4);
        layoutIdMap.put(R.layout.activity_search, 5);
        layoutIdMap.put(R.layout.activity_servers, 6);
        layoutIdMap.put(R.layout.activity_settings, 7);
        layoutIdMap.put(R.layout.activity_start, 8);
        layoutIdMap.put(R.layout.activity_subscribe, 9);
        layoutIdMap.put(R.layout.activity_vpn, 10);
        layoutIdMap.put(R.layout.activity_web, 11);
        layoutIdMap.put(R.layout.dialog_area_limit, 12);
        layoutIdMap.put(R.layout.dialog_update, 13);
        layoutIdMap.put(R.layout.item_address, 14);
        layoutIdMap.put(R.layout.item_city, 15);
        layoutIdMap.put(R.layout.item_country, 16);
        layoutIdMap.put(R.layout.item_subscribe, 17);
    }

    /**
     * Expects the root view inflated from layoutId. For example, R.layout.activity_vpn maps to 10,
     * so the view's tag must equal "layout/activity_vpn_0" and a ConnectPanelBinding is returned;
     * any other tag, such as "layout/activity_vpn_1", throws IllegalArgumentException.
     */
    @Override // DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding viewDataBinding;
        int localId = layoutIdMap.get(layoutId);
        // An unregistered layout reads as 0 and returns null before the tag is read, so views of
        // layouts outside the table may carry no tag.
        if (localId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag is checked only for registered layouts, and a missing one is an error rather
        // than a null result, because every case below compares against it.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The case number decides the binding class, not the layout name: activity_browser yields
        // PagedListBindingImpl and item_subscribe yields IconBinding. Each tag comparison is an
        // exact string match, and a mismatch puts the received tag in the exception message.
        switch (localId) {
            case 1:
                if ("layout/activity_browser_0".equals(tag)) {
                    viewDataBinding = new PagedListBindingImpl(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for activity_browser is invalid. Received: ", tag));
                }
                break;
            case 2:
                if ("layout/activity_home_0".equals(tag)) {
                    viewDataBinding = new HomeFragmentBindingImpl(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for activity_home is invalid. Received: ", tag));
                }
                break;
            case 3:
                if ("layout/activity_privacy_0".equals(tag)) {
                    viewDataBinding = new WebPageBinding2(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for activity_privacy is invalid. Received: ", tag));
                }
                break;
            case 4:
                if ("layout/activity_result_0".equals(tag)) {
                    viewDataBinding = new AdvertBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for activity_result is invalid. Received: ", tag));
                }
                break;
            case 5:
                if ("layout/activity_search_0".equals(tag)) {
                    viewDataBinding = new SearchAddressBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for activity_search is invalid. Received: ", tag));
                }
                break;
            case 6:
                if ("layout/activity_servers_0".equals(tag)) {
                    viewDataBinding = new ListProgressBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for activity_servers is invalid. Received: ", tag));
                }
                break;
            case 7:
                if ("layout/activity_settings_0".equals(tag)) {
                    viewDataBinding = new ButtonsBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for activity_settings is invalid. Received: ", tag));
                }
                break;
            case 8:
                if ("layout/activity_start_0".equals(tag)) {
                    viewDataBinding = new ProgressItemBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for activity_start is invalid. Received: ", tag));
                }
                break;
            case 9:
                if ("layout/activity_subscribe_0".equals(tag)) {
                    viewDataBinding = new HomeFragmentBinding2(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for activity_subscribe is invalid. Received: ", tag));
                }
                break;
            case 10:
                if ("layout/activity_vpn_0".equals(tag)) {
                    viewDataBinding = new ConnectPanelBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for activity_vpn is invalid. Received: ", tag));
                }
                break;
            case 11:
                if ("layout/activity_web_0".equals(tag)) {
                    viewDataBinding = new WebBrowserBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for activity_web is invalid. Received: ", tag));
                }
                break;
            case 12:
                if ("layout/dialog_area_limit_0".equals(tag)) {
                    viewDataBinding = new DialogConfirmBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_area_limit is invalid. Received: ", tag));
                }
                break;
            case 13:
                if ("layout/dialog_update_0".equals(tag)) {
                    viewDataBinding = new DialogUpdateBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for dialog_update is invalid. Received: ", tag));
                }
                break;
            case 14:
                if ("layout/item_address_0".equals(tag)) {
                    viewDataBinding = new AddressItemBindingImpl(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for item_address is invalid. Received: ", tag));
                }
                break;
            case 15:
                if ("layout/item_city_0".equals(tag)) {
                    viewDataBinding = new ItemCityBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for item_city is invalid. Received: ", tag));
                }
                break;
            case 16:
                if ("layout/item_country_0".equals(tag)) {
                    viewDataBinding = new CountryItemBindingImpl(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for item_country is invalid. Received: ", tag));
                }
                break;
            case 17:
                if ("layout/item_subscribe_0".equals(tag)) {
                    viewDataBinding = new IconBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException(Strings.concat("The tag for item_subscribe is invalid. Received: ", tag));
                }
                break;
            // Reached only if layoutIdMap held a local id outside 1..17; it then returns null, as
            // for an unknown layout.
            default:
                viewDataBinding = null;
        }
        return viewDataBinding;
    }

    /**
     * Returns null for a null or empty array, an unregistered layout, or a first view that has a
     * tag. It throws RuntimeException only when views[0] has no tag, and creates no binding on any
     * path.
     */
    @Override // DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Builds a new one-element list on each call, holding a fresh base adapters
     * DataBinderMapperImpl from the androidx data binding library.
     */
    @Override // DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}

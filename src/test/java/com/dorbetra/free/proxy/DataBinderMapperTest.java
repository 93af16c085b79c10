/*
 * Checks the generated data binding glue. Every layout in the list, inflated through
 * ViewDataBinding, must yield its expected binding class and store that binding as the root's
 * dataBinding tag. DataBinderMapperImpl must reject a root whose tag names another layout or has
 * no tag at all, and must return null for a layout it does not know. One test binds a
 * SettingsViewModel and shows that a change to its observable version reaches the view after the
 * looper runs.
 */
package com.dorbetra.free.proxy;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.feature.settings.SettingsViewModel;
import app.ui.binding.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 18, data binding glue: each layout, checked by its root tag, to its binding class; views follow their observables. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final LayoutInflater inflater = LayoutInflater.from(activity);

    @Test public void everyLayoutInflatesToItsBinding() {
        // layouts and bindings are parallel arrays: index k pairs a layout with its expected
        // class, so both must keep the same order and length.
        int[] layouts = {R.layout.activity_browser, R.layout.activity_home, R.layout.activity_privacy, R.layout.activity_result,
                R.layout.activity_search, R.layout.activity_servers, R.layout.activity_settings, R.layout.activity_start,
                R.layout.activity_subscribe, R.layout.activity_vpn, R.layout.activity_web, R.layout.dialog_area_limit,
                R.layout.dialog_update, R.layout.item_address, R.layout.item_city, R.layout.item_country, R.layout.item_subscribe};
        Class<?>[] bindings = {PagedListBindingImpl.class, HomeFragmentBindingImpl.class, WebPageBinding2.class, AdvertBinding.class,
                SearchAddressBinding.class, ListProgressBinding.class, ButtonsBinding.class, ProgressItemBinding.class,
                HomeFragmentBinding2.class, ConnectPanelBinding.class, WebBrowserBinding.class, DialogConfirmBinding.class,
                DialogUpdateBinding.class, AddressItemBindingImpl.class, ItemCityBinding.class, CountryItemBindingImpl.class, IconBinding.class};
        for (int k = 0; k < layouts.length; k++) {
            ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, layouts[k], null, false, null);
            assertEquals(bindings[k], binding.getClass());
            // The binding records itself on its root under R.id.dataBinding; this is how a view is
            // later mapped back to its binding.
            assertSame(binding, binding.mRoot.getTag(R.id.dataBinding));
        }
    }

    @Test public void rootTagIsChecked() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = inflater.inflate(R.layout.dialog_update, null, false);
        // A layout the mapper does not handle yields null rather than an exception.
        assertNull(mapper.getDataBinder(null, root, R.layout.advert_home));
        // A tag naming a different layout must fail, and the message must name both the expected
        // layout and the tag received.
        root.setTag("layout/dialog_area_limit_0");
        try {
            mapper.getDataBinder(null, root, R.layout.dialog_update);
            fail("a root tagged for another layout was bound");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for dialog_update is invalid. Received: layout/dialog_area_limit_0", e.getMessage());
        }
        root.setTag(null);
        // A missing tag also throws, both for a single root and for an array of roots.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.dialog_update));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {root}, R.layout.dialog_update));
    }

    @Test public void viewFollowsItsObservable() {
        ButtonsBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, null);
        SettingsViewModel model = new SettingsViewModel();
        binding.setViewModel(model);
        // Setting the view model schedules the binding; idling the main looper runs it.
        ShadowLooper.idleMainLooper();
        assertEquals("V1.0.5", binding.titleText.getText().toString());
        model.version.set("V2.0.0");
        ShadowLooper.idleMainLooper();
        // Read through findViewById so the check sees the view as it sits in the hierarchy after
        // rebinding.
        assertEquals("V2.0.0", ((TextView) binding.mRoot.findViewById(R.id.version)).getText().toString());
    }
}

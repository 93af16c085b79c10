/*
 * Checks how the server list builder marks the saved server. Each call appends a country followed
 * by its cities to the output list and returns whether the saved city was found.
 */
package app.security.tls;

import static org.junit.Assert.*;

import com.dorbetra.free.proxy.bean.Cities;
import com.dorbetra.free.proxy.bean.City;
import com.dorbetra.free.proxy.bean.Country;
import com.dorbetra.free.proxy.bean.ServerInfo;
import com.dorbetra.free.proxy.bean.ServerItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class FillServerListTest {
    /**
     * Builds one country with the given code whose cities have the given ids, with all other
     * fields empty or false.
     */
    static List<Cities> list(String code, int... ids) {
        List<City> cities = new ArrayList<>();
        for (int id : ids) cities.add(new City(id, "c" + id, Collections.emptyList(), "", false, false, false));
        return Collections.singletonList(new Cities(cities, new Country(code, code, false, false, new ArrayList<>())));
    }

    @Test public void selectsTheSavedCityOnlyInItsOwnList() {
        ServerInfo paidChoice = new ServerInfo("GB", 402, true, "Manchester");
        ArrayList<ServerItem> out = new ArrayList<>();
        // The saved city 402 is missing, so nothing is selected and false is returned.
        assertFalse(ShieldRequest.INSTANCE.fillServerList(list("GB", 401), paidChoice, out, false));
        assertFalse(out.get(0).getSelected());
        // The output was not cleared, so this call's country is at index 2 and its cities at 3 and
        // 4.
        assertTrue(ShieldRequest.INSTANCE.fillServerList(list("GB", 401, 402), paidChoice, out, true));
        Country gb = (Country) out.get(2);
        City other = (City) out.get(3), chosen = (City) out.get(4);
        assertTrue(gb.getSelected() && gb.getVip());
        assertEquals(Arrays.asList(other, chosen), gb.getCities());
        assertTrue(chosen.getSelected() && chosen.getShow() && chosen.getVip());
        assertEquals("GB", chosen.getCode());
        assertTrue(other.getShow() && !other.getSelected());
        // The city from the first call stays hidden.
        assertFalse(((City) out.get(1)).getShow());
        // the saved country with a city no longer listed: expanded, but nothing selected
        out.clear();
        assertFalse(ShieldRequest.INSTANCE.fillServerList(list("DE", 201), new ServerInfo("DE", 999, false, "x"), out, false));
        assertTrue(out.get(0).getSelected() && ((City) out.get(1)).getShow());
        // A null list gives false.
        assertFalse(ShieldRequest.INSTANCE.fillServerList(null, paidChoice, out, true));
    }
}

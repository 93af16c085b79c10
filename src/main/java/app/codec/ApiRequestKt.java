package app.codec;

import com.dorbetra.free.proxy.bean.CountryBean;
import com.dorbetra.free.proxy.bean.PaidInfo;
import com.dorbetra.free.proxy.core.App;

import f.p.r;

import h.s.c.j_2;

import j.b0;
import j.d0;
import j.f0;
import j.i0;
import j.y;

import java.util.Locale;
import java.util.Map;

public final class ApiRequestKt {
    public static final r<Integer> statusLiveData = new r<>();

    // Posts the body to https://<host>/m1/ct1/ and reports whether the call completed.
    public static final boolean postRequest(b0 client, String host, f0 requestBody) {
        boolean z;
        j_2.d(client, "<this>");
        j_2.d(host, "host");
        j_2.d(requestBody, "requestBody");
        try {
            y.a urlBuilder = new y.a();
            urlBuilder.i("https");
            urlBuilder.f(host);
            urlBuilder.d("/m1/ct1/");
            y url = urlBuilder.b();
            d0.a requestBuilder = new d0.a();
            requestBuilder.h(url);
            requestBuilder.f(requestBody);
            d0 request = requestBuilder.b();
            j_2.i("------ Post request, url ", url.h());
            i0 responseBody = ((j.l0.g.e_2) client.a(request)).d().u;
            byte[] bytes = responseBody == null ? null : responseBody.a();
            if (bytes != null) {
                new String(bytes, h.x.a.a);
            }
            // true for any completed call. The response content does not change the result.
            z = true;
        } catch (Exception e) {
            j_2.i("Post Error: ", e.getMessage());
            z = false;
        }
        return z;
    }

    /**
     * Adds "at" only when paid_info is stored, then "zz", then the caller's entries in map order.
     * A null map adds nothing more.
     */
    public static final d0.a addCommonParams(d0.a builder, Map<String, String> map) {
        j_2.d(builder, "<this>");
        PaidInfo paidInfo = (PaidInfo) PrefsKt.getModel(PrefsKt.getPreferences(), "paid_info", PaidInfo.class);
        if (paidInfo != null) {
            builder.a("at", paidInfo.getFace());
        }
        App app = App.INSTANCE;
        builder.a("zz", c.d.b.d.a.h(App.getApp()));
        if (map != null) {
            for (Map.Entry next : map.entrySet()) {
                builder.a((String) next.getKey(), (String) next.getValue());
            }
        }
        return builder;
    }

    // Builds an https API url for the path with country, package and version query parameters.
    public static final y buildUrl(String str, Map<String, String> map) {
        String str2;
        j_2.d(str, "<this>");
        // Country comes from the stored country_code model. A missing model or an empty isoCode
        // falls back to the device locale's country, which may itself be "".
        CountryBean countryBean = (CountryBean) PrefsKt.getModel(PrefsKt.getPreferences(), "country_code", CountryBean.class);
        String isoCode = countryBean == null ? null : countryBean.getIsoCode();
        if (isoCode == null || isoCode.length() == 0) {
            str2 = Locale.getDefault().getCountry();
        } else {
            str2 = isoCode;
        }
        y.a urlBuilder = new y.a();
        urlBuilder.i("https");
        urlBuilder.f("api.service.example");
        urlBuilder.a("zeme", str2);
        App app = App.INSTANCE;
        urlBuilder.a("balicek", App.getApp().getPackageName());
        urlBuilder.a("verze", "1.0.5");
        // The caller's path is set after the fixed query parameters, and the map entries follow
        // them.
        urlBuilder.d(str);
        if (map != null) {
            for (Map.Entry next : map.entrySet()) {
                urlBuilder.a((String) next.getKey(), (String) next.getValue());
            }
        }
        return urlBuilder.b();
    }
}

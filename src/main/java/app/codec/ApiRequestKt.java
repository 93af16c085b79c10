/*
 * Builds and sends HTTP requests with OkHttp. postRequest synchronously posts a body to a fixed
 * path on a given host and reports the outcome as a boolean. addCommonParams adds headers taken
 * from stored preferences and the device id, then any caller headers. buildUrl composes the API
 * URL from a path and fixed query parameters, taking the country from stored preferences or,
 * failing that, the device locale. statusLiveData is a shared observable integer.
 */
package app.codec;

import com.dorbetra.free.proxy.bean.CountryBean;
import com.dorbetra.free.proxy.bean.PaidInfo;
import com.dorbetra.free.proxy.core.App;

import androidx.lifecycle.MutableLiveData;

import h.s.c.j_2;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.Locale;
import java.util.Map;

public final class ApiRequestKt {
    public static final MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();

    // Posts the body to https://<host>/m1/ct1/ and reports whether the call completed.
    public static final boolean postRequest(OkHttpClient client, String host, RequestBody requestBody) {
        boolean z;
        j_2.d(client, "<this>");
        j_2.d(host, "host");
        j_2.d(requestBody, "requestBody");
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host(host);
            urlBuilder.encodedPath("/m1/ct1/");
            HttpUrl url = urlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(requestBody);
            Request request = requestBuilder.build();
            j_2.i("------ Post request, url ", url.toString());
            // execute() blocks the calling thread, so postRequest must run off the main thread; on
            // Android a main-thread call throws, and that exception lands in the catch and yields
            // false.
            ResponseBody responseBody = client.newCall(request).execute().body();
            byte[] bytes = responseBody == null ? null : responseBody.bytes();
            if (bytes != null) {
                new String(bytes, h.x.a.a);
            }
            // True whenever a response arrives, whatever its status: a 404 or 500 still returns
            // true, and only exceptions give false.
            z = true;
        } catch (Exception e) {
            j_2.i("Post Error: ", e.getMessage());
            z = false;
        }
        return z;
    }

    public static final Request.Builder addCommonParams(Request.Builder builder, Map<String, String> map) {
        j_2.d(builder, "<this>");
        // paid_info is read back as JSON into PaidInfo; when the entry is missing or empty,
        // getModel returns null and no at header is sent.
        PaidInfo paidInfo = (PaidInfo) PrefsKt.getModel(PrefsKt.getPreferences(), "paid_info", PaidInfo.class);
        if (paidInfo != null) {
            builder.addHeader("at", paidInfo.getFace());
        }
        builder.addHeader("zz", app.util.AppUtilsKt.getDeviceId(App.getApp()));
        if (map != null) {
            // Caller headers go after the common ones, and addHeader appends, so a duplicate name
            // such as zz is sent twice rather than replaced.
            for (Map.Entry next : map.entrySet()) {
                builder.addHeader((String) next.getKey(), (String) next.getValue());
            }
        }
        return builder;
    }

    // Builds an https API url for the path with country, package and version query parameters.
    public static final HttpUrl buildUrl(String str, Map<String, String> map) {
        String str2;
        j_2.d(str, "<this>");
        CountryBean countryBean = (CountryBean) PrefsKt.getModel(PrefsKt.getPreferences(), "country_code", CountryBean.class);
        String isoCode = countryBean == null ? null : countryBean.getIsoCode();
        // Example: a stored isoCode of "DE" gives zeme=DE; a missing entry or an empty code falls
        // back to the locale country, such as "US" for en_US.
        if (isoCode == null || isoCode.length() == 0) {
            str2 = Locale.getDefault().getCountry();
        } else {
            str2 = isoCode;
        }
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.scheme("https");
        urlBuilder.host("api.service.example");
        urlBuilder.addQueryParameter("zeme", str2);
        urlBuilder.addQueryParameter("balicek", App.getApp().getPackageName());
        urlBuilder.addQueryParameter("verze", "1.0.5");
        // HttpUrl.Builder rejects a path that does not start with '/', throwing
        // IllegalArgumentException, so str must begin with a slash.
        urlBuilder.encodedPath(str);
        if (map != null) {
            for (Map.Entry next : map.entrySet()) {
                // Extra parameters follow the three fixed ones; a repeated name such as zeme adds
                // a second value rather than replacing the first.
                urlBuilder.addQueryParameter((String) next.getKey(), (String) next.getValue());
            }
        }
        return urlBuilder.build();
    }
}

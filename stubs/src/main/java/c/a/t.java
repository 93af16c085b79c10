// Stand-in for the Facebook SDK's R8-named GraphResponse.
package c.a;

import org.json.JSONObject;

public class t {
    /** the request error, null on success */
    public final Object f;
    /** the response JSON */
    public final JSONObject b_4;

    public t(JSONObject json, Object error) {
        this.b_4 = json;
        this.f = error;
    }
}

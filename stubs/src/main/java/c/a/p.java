// Stand-in for the Facebook SDK's R8-named GraphRequest (its completion callback).
package c.a;

public class p {
    /** GraphRequest.Callback */
    public interface b {
        void a(t response);
    }
}

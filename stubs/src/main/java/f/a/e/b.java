// Stands in for androidx.activity.result.ActivityResultCallback (obfuscated f.a.e.b): a = onActivityResult.
package f.a.e;

public interface b<O> extends androidx.activity.result.ActivityResultCallback<O> {
    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}

// Stands in for androidx.activity.result.ActivityResultLauncher (obfuscated f.a.e.c_2).
package f.a.e;

public abstract class c_2<I> extends androidx.activity.result.ActivityResultLauncher<I> {
}

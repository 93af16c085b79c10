// Stands in for androidx.lifecycle.MutableLiveData (obfuscated f.p.r), kept for the billing code: i = setValue, j = postValue.
package f.p;

public class r<T> extends androidx.lifecycle.MutableLiveData<T> {

    public r() {
        super();
    }

    /** setValue. */
    public void i(T value) {
        setValue(value);
    }

    /** postValue. */
    public void j(T value) {
        postValue(value);
    }
}

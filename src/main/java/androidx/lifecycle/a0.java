package androidx.lifecycle;

/** The MutableLiveData the billing streams use: g posts a value, d observes. */
public class a0 extends MutableLiveData {
    public final void g(Object value) {
        postValue(value);
    }

    public final void d(LifecycleOwner owner, b0_2 observer) {
        observe(owner, observer);
    }
}

package androidx.lifecycle;

/** An Observer whose onChanged hands the value to a. */
public interface b0_2 extends Observer {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}

package r2;

/** Stand-in for kotlinx.coroutines.internal.Symbol: a named marker value. */
public final class a_2 {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}

package androidx.datastore.preferences.protobuf;

/** Stand-in for merged string helpers: n, p and x join strings; z is Kotlin's error(), which always throws. */
public final class i_2 {
    private i_2() {}

    public static String n(String first, String second, String third) {
        return first + second + third;
    }

    public static String p(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String x(String first, String second) {
        return first + second;
    }

    public static void z(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}

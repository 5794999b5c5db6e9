// Stands for the merged string-join helper of the app's build (only x here; see GAPS.md §11).
package androidx.datastore.preferences.protobuf;

public final class i_2 {

    public static String x(String str, String str2) {
        return str + str2;
    }
}

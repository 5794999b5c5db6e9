package app.common;

import android.Manifest;
import android.os.Environment;

import java.util.Arrays;
import java.util.List;

/**
 * The billing product ids, the permissions that saving needs, where saved files go, and the
 * selected style.
 */
public final class ProductIds {
    public static final String weeklyProductId = "weekly_subscription";

    public static final String monthlyProductId = "monthly_subscription";

    public static final List<String> subscriptions = Arrays.asList(weeklyProductId, monthlyProductId);

    public static final List<String> PRODUCTS = subscriptions;

    public static final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String downloadPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    /** Position of the selected style, shared by the style and see-all lists. */
    public static int selectedIndex;

    private ProductIds() {}
}

/*
 * Carries out the settings screen's actions, with one listener per control and the constructor
 * index choosing the action. Index 0 closes the screen, 1 asks for a rating, 2 shares the app
 * through a chooser, 3 composes a support email, 4 opens the privacy page, and any other index
 * opens the developer's store page. Rating uses a stored flag, so the in-app review is requested
 * once and later taps open the store listing. The support email puts the app version, device brand
 * and model, an Android version label and the country into its body.
 */
package app.handlers;

import ai.logo.generator.art.R;
import ai.logo.generator.art.ui.SettingScreen;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import java.util.Locale;

import app.checks.NullChecks;
import app.common.AppUtils;
import app.common.InAppReview;

public final class SettingScreenClickListener implements View.OnClickListener {
    public final int index;
    public final SettingScreen screen;

    public SettingScreenClickListener(SettingScreen settingScreen, int i) {
        this.index = i;
        this.screen = settingScreen;
    }

    /**
     * The Android label starts as "Android 8" because the API-level switch below leaves it
     * unchanged for levels 26 and 27.
     */
    public final void onClick(View view) {
        SettingScreen settingScreen = this.screen;
        int i = this.index;
        int i2 = SettingScreen.DEFAULT_POSITION;
        String str = "Android 8";
        boolean z = false;
        switch (i) {
            case 0:
                NullChecks.checkParameter("this$0", settingScreen);
                settingScreen.finish();
                return;
            case 1:
                NullChecks.checkParameter("this$0", settingScreen);
                // once the in-app review was shown, rating goes to the store page
                if (AppUtils.isFlagSet(settingScreen, "inAppReview")) {
                    try {
                        settingScreen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=ai.logo.generator.art")));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    // The flag is stored before the review is requested, so the next tap goes to
                    // the store even if no review dialog appeared.
                    AppUtils.setFlag(settingScreen, "inAppReview");
                    InAppReview.request(settingScreen);
                    return;
                }
            case 2:
                NullChecks.checkParameter("this$0", settingScreen);
                try {
                    // ACTION_SEND with plain text lets any sharing app receive the subject and
                    // message. The chooser makes the user pick an app, and a failure to start is
                    // caught and printed.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", AppUtils.getString(settingScreen, R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", AppUtils.trimIndent("\n                \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=ai.logo.generator.art\n                "));
                    settingScreen.startActivity(Intent.createChooser(intent, AppUtils.getString(settingScreen, R.string.choose_one)));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 3:
                NullChecks.checkParameter("this$0", settingScreen);
                // SENDTO with a bare mailto: URI limits the choice to email apps. The address,
                // subject and body are supplied as extras.
                Intent intent2 = new Intent("android.intent.action.SENDTO");
                intent2.setData(Uri.parse("mailto:"));
                intent2.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                String string;
                try {
                    // The subject carries the installed version name. If the package lookup fails,
                    // the plain app name is used instead.
                    string = "Ai Logo Maker - " + settingScreen.getPackageManager().getPackageInfo(settingScreen.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e3) {
                    e3.printStackTrace();
                    string = settingScreen.getString(R.string.app_name);
                    NullChecks.checkExpression("getString(...)", string);
                }
                intent2.putExtra("android.intent.extra.SUBJECT", string);
                int i3 = Build.VERSION.SDK_INT;
                String str2 = Build.MODEL;
                String str3 = Build.BRAND;
                String lowerCase;
                // On API 24 and higher, the country is taken unchanged from the configuration's
                // first locale. Older devices read the default locale's country and lower-case it
                // with Locale.ROOT, so the result does not depend on the device language.
                if (i3 >= 24) {
                    lowerCase = settingScreen.getResources().getConfiguration().getLocales().get(0).getCountry();
                    NullChecks.checkNotNull(lowerCase);
                } else {
                    String country = Locale.getDefault().getCountry();
                    NullChecks.checkExpression("getCountry(...)", country);
                    Locale locale = Locale.ROOT;
                    NullChecks.checkExpression("ROOT", locale);
                    lowerCase = country.toLowerCase(locale);
                    NullChecks.checkExpression("toLowerCase(...)", lowerCase);
                }
                String str4;
                try {
                    str4 = "Application Version: " + settingScreen.getPackageManager().getPackageInfo(settingScreen.getPackageName(), 0).versionName + "\n";
                } catch (PackageManager.NameNotFoundException e4) {
                    e4.printStackTrace();
                    // A failed lookup removes the version line from the body entirely.
                    str4 = "";
                }
                // Maps the API level to a version label. Levels 26 and 27 keep the initial
                // "Android 8", and any level not listed gets the default label.
                switch (i3) {
                    case 21:
                    case 22:
                        str = "Android 5";
                        break;
                    case 23:
                        str = "Android 6";
                        break;
                    case 24:
                    case 25:
                        str = "Android 7";
                        break;
                    case 26:
                    case 27:
                        break;
                    case 28:
                        str = "Android 9";
                        break;
                    case 29:
                        str = "Android 10";
                        break;
                    case 30:
                        str = "Android 11";
                        break;
                    case 31:
                    case 32:
                        str = "Android 12";
                        break;
                    case 33:
                        str = "Android 13";
                        break;
                    case 34:
                        str = "Android 14";
                        break;
                    case 35:
                        str = "Android 15";
                        break;
                    default:
                        str = "Android 16";
                        break;
                }
                // Example: version 2.0, brand B, model M and API 33 give "Application Version:
                // 2.0", "Brand: B (M)" and "Android API: Android 13" on separate lines.
                String deviceInfo = new StringBuilder().append(str4)
                        .append("Brand: ").append(str3).append(" (").append(str2).append(")\nAndroid API: ").append(str).toString();
                // The country line is added only when a country code is present; an empty code
                // leaves the body ending at the API line.
                if (lowerCase.length() > 0) {
                    z = true;
                }
                // The body opens with blank lines and a marker line, so the user's question sits
                // above the device details.
                intent2.putExtra("android.intent.extra.TEXT", "\n\n--Please write your question above this--\n"
                        + (z ? deviceInfo + "\nCountry: " + lowerCase : deviceInfo));
                settingScreen.startActivity(Intent.createChooser(intent2, "Email via..."));
                return;
            case 4:
                NullChecks.checkParameter("this$0", settingScreen);
                try {
                    settingScreen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy")));
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            default:
                NullChecks.checkParameter("this$0", settingScreen);
                try {
                    settingScreen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
        }
    }
}

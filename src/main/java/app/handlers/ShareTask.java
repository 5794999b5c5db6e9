/*
 * Runs on the activity's handler after GenerateTask saves the bitmap, in one of two modes picked
 * by the constructor used. Mode 0 turns the saved file path into a shareable Uri and opens a SEND
 * chooser. From API 24 that Uri is a content URI found by a longest-matching-root lookup. Mode 1
 * reports the save result as a toast and, the first time only, schedules the in-app review through
 * GenerateTask mode 3. Both modes hide the loading dialog unless the root lookup throws, and a
 * null path leads to the generic error toast.
 */
package app.handlers;

import ai.logo.generator.art.R;
import ai.logo.generator.art.ui.MainActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import app.checks.NullChecks;
import app.common.AppUtils;
import app.compat.RootPathStrategy;

public final class ShareTask implements Runnable {
    public final int mode;
    public final String path;
    public final MainActivity activity;

    /**
     * Argument order picks the mode: (activity, text) is mode 1, where path holds a message to
     * display.
     */
    public ShareTask(MainActivity mainActivity, String str) {
        this.mode = 1;
        this.activity = mainActivity;
        this.path = str;
    }

    /**
     * (path, activity) is mode 0, where path is a file to share.
     */
    public ShareTask(String str, MainActivity mainActivity) {
        this.mode = 0;
        this.path = str;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        MainActivity mainActivity = this.activity;
        String str = this.path;
        switch (i) {
            case 0:
                int i2 = MainActivity.DEFAULT_FLAG;
                NullChecks.checkParameter("this$0", mainActivity);
                if (str != null) {
                    Uri shareFileUri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        Context applicationContext = mainActivity.getApplicationContext();
                        File file = new File(str);
                        // The roots and the authority string used below come from the strategy
                        // registered under this name.
                        RootPathStrategy strategy = RootPathStrategy.get(applicationContext, "ai.logo.generator.art.fileprovider");
                        String canonicalPath;
                        try {
                            // Canonical form resolves links and .. segments, so the prefix test
                            // below compares real locations.
                            canonicalPath = file.getCanonicalPath();
                        } catch (IOException e) {
                            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                        }
                        // pick the longest configured root that contains the file
                        Map.Entry root = null;
                        // Example: roots /r and /r/ShareFile both contain /r/ShareFile/a.jpeg, and
                        // the longer second one wins.
                        for (Map.Entry candidate : (Set<Map.Entry>) strategy.roots.entrySet()) {
                            String candidatePath = ((File) candidate.getValue()).getPath();
                            if (RootPathStrategy.belongsToRoot(canonicalPath, candidatePath) && (root == null
                                    || candidatePath.length() > ((File) root.getValue()).getPath().length())) {
                                root = candidate;
                            }
                        }
                        if (root == null) {
                            // A file outside every root is refused; the exception leaves run()
                            // before the loading dialog is hidden.
                            throw new IllegalArgumentException("Failed to find configured root that contains "
                                    + canonicalPath);
                        }
                        String rootPath = ((File) root.getValue()).getPath();
                        boolean endsWith = rootPath.endsWith("/");
                        int length = rootPath.length();
                        // Skips the separator after the root: root /r/s (length 4) on /r/s/a.jpeg
                        // gives substring(5) = a.jpeg, while a root ending in / already covers it.
                        String relativePath = canonicalPath.substring(!endsWith ? length + 1 : length);
                        // The root name and the relative path are encoded separately, keeping
                        // slashes: name files with x y/a.jpeg gives files/x%20y/a.jpeg.
                        String encodedPath = Uri.encode((String) root.getKey()) + "/" + Uri.encode(relativePath, "/");
                        shareFileUri = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();
                    } else {
                        shareFileUri = Uri.fromFile(new File(str));
                    }
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", shareFileUri);
                    Intent createChooser = Intent.createChooser(intent, "Share Image file");
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the chosen app read the
                    // content URI.
                    createChooser.addFlags(1);
                    if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
                        mainActivity.startActivity(createChooser);
                    } else {
                        AppUtils.showToast(mainActivity, AppUtils.getString(mainActivity, R.string.something_went_wrong));
                    }
                } else {
                    AppUtils.showToast(mainActivity, AppUtils.getString(mainActivity, R.string.something_went_wrong));
                }
                // Reached whether sharing started or a toast was shown.
                mainActivity.showLoading(false);
                return;
            default:
                int i3 = MainActivity.DEFAULT_FLAG;
                NullChecks.checkParameter("this$0", mainActivity);
                mainActivity.showLoading(false);
                // On success str is the Download/AiLogo/ text from GenerateTask; null means the
                // save failed.
                AppUtils.showToast(mainActivity,
                        str == null ? AppUtils.getString(mainActivity, R.string.something_went_wrong) : str);
                // The flag is set before posting, so the review is scheduled only the first time
                // this mode runs.
                if (!AppUtils.isFlagSet(mainActivity, "inAppReview")) {
                    AppUtils.setFlag(mainActivity, "inAppReview");
                    mainActivity.handler.postDelayed(new GenerateTask(mainActivity, 3), 1000L);
                }
                return;
        }
    }
}

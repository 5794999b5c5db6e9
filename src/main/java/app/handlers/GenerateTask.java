/*
 * Runs one of six main-activity jobs, chosen by mode. Modes 0 and 1 write the activity's generated
 * bitmap as a JPEG, then post a ShareTask after one second. That task either opens a share chooser
 * or reports where the file was saved. Mode 2 parses the style and explore JSON arrays into
 * NewAIModel lists and posts ListUpdateTask to fill the adapters. Mode 3 asks for an in-app
 * review, mode 4 shows the export dialog and counts a free query, and any other mode scrolls the
 * main view to the top. Each job works on the MainActivity given at construction.
 */
package app.handlers;

import ai.logo.generator.art.R;
import ai.logo.generator.art.datamodel.NewAIModel;
import ai.logo.generator.art.ui.MainActivity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.bindings.ActivityMainBinding;
import app.bindings.ExportDialogBinding;
import app.checks.NullChecks;
import app.common.AppUtils;
import app.common.InAppReview;
import app.common.ProductIds;
import app.parsing.ModelParser;
import app.views.ViewUtils;

import org.json.JSONArray;

public final class GenerateTask implements Runnable {
    /**
     * Selects the job: 0 share, 1 save to downloads, 2 load lists, 3 review, 4 export dialog, and
     * anything else scroll to top. MainActivityObserver posts 5 and ShareTask posts 3.
     */
    public final int mode;
    public final MainActivity activity;

    public GenerateTask(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // One try covers every case, so checked IOExceptions from flush and close can leave run()
        // through sneakyThrow without being declared.
        try {
            // Stays null whenever saving fails; both ShareTask modes then show the generic error
            // toast instead of sharing or naming a path.
            String savedPath = null;
            int i = this.mode;
            MainActivity mainActivity = this.activity;
            switch (i) {
                case 0:
                    int i2 = MainActivity.DEFAULT_FLAG;
                    NullChecks.checkParameter("this$0", mainActivity);
                    Bitmap shareBitmap = mainActivity.generatedBitmap;
                    // generatedBitmap must be set before modes 0 and 1 are posted; this check
                    // fails fast otherwise.
                    NullChecks.checkNotNull(shareBitmap);
                    // The name is time based; for example 12345 ms gives JPG_12345.jpeg.
                    String shareFileName = "JPG_" + System.currentTimeMillis() + ".jpeg";
                    // Labelled block: breaking out skips the write and the path assignment when
                    // the output file cannot be opened, yet the ShareTask below is still posted.
                    save:
                    {
                        File shareFile;
                        OutputStream shareStream;
                        try {
                            File externalDir = mainActivity.getExternalFilesDir(null);
                            // With no external files dir, String.valueOf turns the null into the
                            // text "null", which is then used as a relative folder path.
                            String baseDir = String.valueOf(externalDir != null ? externalDir.getAbsolutePath() : null);
                            File baseFolder = new File(baseDir);
                            if (!baseFolder.exists()) {
                                // mkdirs results are ignored; a folder that could not be made
                                // shows up as the FileNotFoundException caught below.
                                baseFolder.mkdirs();
                            }
                            File shareFolder = new File(baseDir, "ShareFile");
                            if (!shareFolder.exists()) {
                                shareFolder.mkdirs();
                            }
                            shareFile = new File(shareFolder, shareFileName);
                            shareStream = new FileOutputStream(shareFile);
                        } catch (FileNotFoundException e) {
                            break save;
                        }
                        try {
                            // Quality 100 is the highest JPEG setting; compress writes straight
                            // into the open stream.
                            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, shareStream);
                            shareStream.flush();
                        } finally {
                            // Closes even if compress or flush throws; such an exception skips the
                            // ShareTask post and leaves through the outer catch.
                            shareStream.close();
                        }
                        savedPath = shareFile.toString();
                    }
                    // The (String, MainActivity) constructor selects ShareTask mode 0, which opens
                    // the share chooser one second later on the activity's handler.
                    mainActivity.handler.postDelayed(new ShareTask(savedPath, mainActivity), 1000L);
                    return;
                case 1:
                    int i3 = MainActivity.DEFAULT_FLAG;
                    NullChecks.checkParameter("this$0", mainActivity);
                    Bitmap bitmap = mainActivity.generatedBitmap;
                    NullChecks.checkNotNull(bitmap);
                    FileOutputStream fileOutputStream = null;
                    String fileName = "JPG_" + System.currentTimeMillis() + ".jpeg";
                    int position = ProductIds.selectedIndex;
                    String path;
                    // From API 29 the JPEG is first written to app-specific storage and then
                    // copied into MediaStore Downloads; below 29 it is written straight under
                    // ProductIds.downloadPath.
                    if (Build.VERSION.SDK_INT >= 29) {
                        File externalFilesDir = mainActivity.getExternalFilesDir(null);
                        path = String.valueOf(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null);
                    } else {
                        path = ProductIds.downloadPath;
                    }
                    File file = new File(path);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File file2 = new File(path, "AiLogo");
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    File file3 = new File(file2, fileName);
                    // An open failure is only logged and leaves the stream null, so nothing is
                    // written and savedPath stays null.
                    try {
                        fileOutputStream = new FileOutputStream(file3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (fileOutputStream != null) {
                        try {
                            try {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                fileOutputStream.flush();
                            } finally {
                                fileOutputStream.close();
                            }
                            if (Build.VERSION.SDK_INT >= 29) {
                                // copy the saved file into the public Downloads collection
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_display_name", fileName);
                                contentValues.put("relative_path", "Download/AiLogo");
                                ContentResolver contentResolver = mainActivity.getContentResolver();
                                Uri uri;
                                // A null resolver, a failed insert or a null stream each give
                                // null, which skips the copy and leaves savedPath null even though
                                // the private copy exists.
                                OutputStream openOutputStream = (contentResolver == null || (uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)) == null) ? null : contentResolver.openOutputStream(uri);
                                if (openOutputStream != null) {
                                    // Copies in 1024-byte chunks until read returns -1; a
                                    // 2500-byte file is read as 1024, 1024 and 452 bytes.
                                    // try-with-resources closes both streams.
                                    try (openOutputStream; InputStream fileInputStream = new FileInputStream(file3)) {
                                        byte[] bArr = new byte[1024];
                                        while (true) {
                                            int read = fileInputStream.read(bArr);
                                            if (read == -1) {
                                                break;
                                            }
                                            openOutputStream.write(bArr, 0, read);
                                        }
                                    }
                                    // savedPath here is a message for the user, not a file path:
                                    // ShareTask mode 1 shows it as a toast.
                                    StringBuilder sb = new StringBuilder("Download/AiLogo/");
                                    sb.append(fileName);
                                    savedPath = sb.toString();
                                }
                            } else {
                                // Below API 29 the same Download/AiLogo text is reported, whatever
                                // ProductIds.downloadPath holds.
                                StringBuilder sb3 = new StringBuilder("Download/AiLogo/");
                                sb3.append(fileName);
                                savedPath = sb3.toString();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    // (MainActivity, String) selects ShareTask mode 1, which hides the loading
                    // dialog, shows savedPath and may schedule the review.
                    mainActivity.handler.postDelayed(new ShareTask(mainActivity, savedPath), 1000L);
                    return;
                case 2:
                    int i4 = MainActivity.DEFAULT_FLAG;
                    NullChecks.checkParameter("this$0", mainActivity);
                    // Parsed lists go back to the activity through this handler instead of
                    // touching the adapters here.
                    Handler handler = mainActivity.handler;
                    try {
                        // stored JSON wins, the bundled file is the fallback
                        String styleJson = AppUtils.getSavedString(mainActivity, "aiStyle").length() > 0
                                ? AppUtils.getSavedString(mainActivity, "aiStyle")
                                : AppUtils.readAsset(mainActivity, "aiStyle.json");
                        // A null result from readAsset gets the generic toast and no list update.
                        if (styleJson != null) {
                            Log.d("myJson", styleJson);
                            JSONArray jSONArray = new JSONArray(styleJson);
                            ArrayList arrayList = new ArrayList();
                            int length = jSONArray.length();
                            for (int i5 = 0; i5 < length; i5++) {
                                // Each element is turned back into JSON text and parsed on its
                                // own; a null model fails checkNotNull, jumps to the catch and
                                // drops the whole style list.
                                NewAIModel model = new ModelParser().parse(jSONArray.get(i5).toString());
                                NullChecks.checkNotNull(model);
                                arrayList.add(model);
                            }
                            // ListUpdateTask mode 0 fills both the style and the see-all adapters
                            // with this list.
                            handler.post(new ListUpdateTask(mainActivity, arrayList, 0));
                        } else {
                            Log.d("myJson", "read list is null");
                            AppUtils.showToast(mainActivity, AppUtils.getString(mainActivity, R.string.something_went_wrong));
                        }
                    } catch (Exception e3) {
                        // The explore list below has its own try, so a style failure still lets it
                        // load.
                        Log.d("myJson", "Exception = " + e3.getMessage());
                        AppUtils.showToast(mainActivity, AppUtils.getString(mainActivity, R.string.something_went_wrong));
                    }
                    try {
                        String exploreJson = AppUtils.getSavedString(mainActivity, "aiExplore").length() > 0
                                ? AppUtils.getSavedString(mainActivity, "aiExplore")
                                : AppUtils.readAsset(mainActivity, "aiExplore.json");
                        if (exploreJson != null) {
                            Log.d("myJson", exploreJson);
                            JSONArray jSONArray2 = new JSONArray(exploreJson);
                            ArrayList arrayList2 = new ArrayList();
                            int length2 = jSONArray2.length();
                            for (int i6 = 0; i6 < length2; i6++) {
                                NewAIModel model2 = new ModelParser().parse(jSONArray2.get(i6).toString());
                                NullChecks.checkNotNull(model2);
                                arrayList2.add(model2);
                            }
                            // Mode 1 sends this list to the explore adapter only.
                            handler.post(new ListUpdateTask(mainActivity, arrayList2, 1));
                        } else {
                            Log.d("myJson", "read list is null");
                            AppUtils.showToast(mainActivity, AppUtils.getString(mainActivity, R.string.something_went_wrong));
                        }
                    } catch (Exception e4) {
                        Log.d("myJson", "Exception = " + e4.getMessage());
                        AppUtils.showToast(mainActivity, AppUtils.getString(mainActivity, R.string.something_went_wrong));
                    }
                    return;
                case 3:
                    int i7 = MainActivity.DEFAULT_FLAG;
                    NullChecks.checkParameter("this$0", mainActivity);
                    // Posted by ShareTask mode 1 the first time the inAppReview flag is set.
                    InAppReview.request(mainActivity);
                    return;
                case 4:
                    int i8 = MainActivity.DEFAULT_FLAG;
                    // The loading dialog is hidden first, whether or not a bitmap exists.
                    mainActivity.showLoading(false);
                    if (mainActivity.generatedBitmap != null) {
                        ExportDialogBinding exportBinding = mainActivity.bindingExport;
                        // bindingExport must already be inflated; otherwise throwUninitialized
                        // reports it.
                        if (exportBinding == null) {
                            NullChecks.throwUninitialized("bindingExport");
                            throw null;
                        }
                        exportBinding.previewImage.setImageBitmap(mainActivity.generatedBitmap);
                        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("ai.logo.generator.art", 0);
                        NullChecks.checkExpression("getSharedPreferences(...)", sharedPreferences);
                        // Counts each showing of the export dialog: a missing key reads as 0 and
                        // becomes 1, and a stored 2 becomes 3.
                        int i9 = sharedPreferences.getInt("freeQuery", 0) + 1;
                        SharedPreferences.Editor edit = mainActivity.getSharedPreferences("ai.logo.generator.art", 0).edit();
                        NullChecks.checkExpression("edit(...)", edit);
                        edit.putInt("freeQuery", i9);
                        // apply stores the value asynchronously, so run() does not wait for the
                        // write.
                        edit.apply();
                        ExportDialogBinding exportBinding2 = mainActivity.bindingExport;
                        if (exportBinding2 == null) {
                            NullChecks.throwUninitialized("bindingExport");
                            throw null;
                        }
                        ConstraintLayout constraintLayout = exportBinding2.root;
                        NullChecks.checkExpression("getRoot(...)", constraintLayout);
                        ViewUtils.show(constraintLayout);
                        return;
                    }
                    // Without a bitmap only the toast is shown and freeQuery is left unchanged.
                    AppUtils.showToast(mainActivity, AppUtils.getString(mainActivity, R.string.something_went_wrong));
                    return;
                default:
                    // Reached by mode 5 from MainActivityObserver and by any other unlisted mode.
                    NullChecks.checkParameter("this$0", mainActivity);
                    ActivityMainBinding mainBinding = mainActivity.binding;
                    if (mainBinding != null) {
                        NestedScrollView nestedScrollView = mainBinding.scrollView;
                        // Scrolls by the negated offsets, which lands at the origin: from (0, 800)
                        // it scrolls by (0, -800).
                        nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY());
                        return;
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this statement
            // be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original Throwable,
        // checked or not, is what escapes.
        throw (T) thrown;
    }
}

/*
 * Reads the paths xml of a FileProvider and maps each root name to a canonical directory. get
 * finds the provider for an authority, walks its meta-data xml, and for each known tag resolves
 * the base directory plus the tag's path. belongsToRoot then checks whether a file path lies
 * inside such a root.
 */
package app.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** The named roots a FileProvider may share, read from its paths xml; a file's URI names its root. */
public final class RootPathStrategy {
    /**
     * The provider authority the roots were read for.
     */
    public final String authority;
    /**
     * Root name to canonical File; a name that appears twice keeps the later entry.
     */
    public final HashMap roots = new HashMap();

    private RootPathStrategy(String authority) {
        this.authority = authority;
    }

    public static RootPathStrategy get(Context context, String authority) {
        RootPathStrategy strategy = new RootPathStrategy(authority);
        PackageManager manager = context.getPackageManager();
        ProviderInfo info = manager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        // A provider that does not resolve gives a null parser, the same as a provider that has no
        // paths meta-data.
        XmlResourceParser parser = info == null ? null : info.loadXmlMetaData(manager, "android.support.FILE_PROVIDER_PATHS");
        if (parser == null) {
            // Fails fast, so a wrong authority shows up when get is called instead of later.
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data for " + authority);
        }
        try {
            // Walks every parse event; only start tags whose name baseDir knows add a root, and
            // all others are skipped.
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                File base = type == XmlPullParser.START_TAG ? baseDir(context, parser.getName()) : null;
                if (base != null) {
                    String path = parser.getAttributeValue(null, "path");
                    // A missing path attribute maps the root to the base directory itself;
                    // getCanonicalFile resolves "..", so a path can point above its base.
                    strategy.roots.put(parser.getAttributeValue(null, "name"), new File(base, path == null ? "" : path).getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        } finally {
            // Closed in finally so the parser is released on both success and failure.
            parser.close();
        }
        return strategy;
    }

    /**
     * Maps a tag name to its base directory; the enclosing element and any unknown tag give null.
     */
    private static File baseDir(Context context, String tag) {
        switch (tag) {
            case "files-path":
                return context.getFilesDir();
            case "cache-path":
                return context.getCacheDir();
            case "external-path":
                return Environment.getExternalStorageDirectory();
            case "external-files-path":
                // Takes the first entry of the external files directories.
                return ContextCompat.getExternalFilesDirs(context, null)[0];
            default:
                return null;
        }
    }

    /** True when filePath is rootPath or lies below it. */
    public static boolean belongsToRoot(String filePath, String rootPath) {
        // A single trailing slash is removed, so "/a/b/" and "/a/b" are treated the same.
        String root = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
        // Appending "/" to the root stops a prefix match across names: with root "/a/b",
        // "/a/b/c.png" is true and "/a/bc" is false.
        return filePath.equals(root) || filePath.startsWith(root + "/");
    }
}

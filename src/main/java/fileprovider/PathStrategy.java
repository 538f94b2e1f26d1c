/*
 * Builds a map from root names to canonical directories out of a FileProvider paths XML, and tests
 * whether a file path lies under a root. forAuthority finds the XML id, either the one given or
 * the provider's meta-data entry, then walks the start tags. It maps each known tag to a base
 * directory, appends the optional path attribute and registers the result through addRoot, which
 * canonicalizes it. contains compares plain strings after dropping one trailing slash, so it
 * matches real locations only when both paths are canonical, as the stored roots are.
 */
package fileprovider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A file provider's roots (name to directory) read from its paths XML, as FileProvider reads them:
 * the XML named by the provider's meta-data, or the resource given.
 */
public final class PathStrategy {
    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";

    public final String authority;
    /**
     * Root name to canonical File; a second root with the same name replaces the first.
     */
    public final HashMap roots = new HashMap();

    public PathStrategy(String authority) {
        this.authority = authority;
    }

    /** The strategy of the provider with [authority]; resourceId 0 reads the provider's meta-data. */
    public static PathStrategy forAuthority(Context context, int resourceId, String authority) {
        int xmlId = resourceId;
        if (xmlId == 0) {
            // Without GET_META_DATA the returned ProviderInfo carries no meta-data bundle.
            ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
            if (info == null) {
                throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
            }
            Bundle metaData = info.metaData;
            // A missing bundle and a missing key both give 0, which the next check rejects.
            xmlId = metaData == null ? 0 : metaData.getInt(META_DATA_FILE_PROVIDER_PATHS);
            if (xmlId == 0) {
                throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
            }
        }
        PathStrategy strategy = new PathStrategy(authority);
        // try-with-resources closes the parser even when reading throws.
        try (XmlResourceParser in = context.getResources().getXml(xmlId)) {
            int type;
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = in.getName();
                String name = in.getAttributeValue(null, "name");
                String path = in.getAttributeValue(null, "path");
                // Unknown tags, including the enclosing paths element, leave target null and add
                // no root.
                File target = null;
                if ("root-path".equals(tag)) {
                    target = new File("/");
                } else if ("files-path".equals(tag)) {
                    target = context.getFilesDir();
                } else if ("cache-path".equals(tag)) {
                    target = context.getCacheDir();
                } else if ("external-path".equals(tag)) {
                    target = Environment.getExternalStorageDirectory();
                } else if ("external-files-path".equals(tag)) {
                    // These external directories can be null when storage is unavailable; the null
                    // check below then drops the root.
                    target = context.getExternalFilesDir(null);
                } else if ("external-cache-path".equals(tag)) {
                    target = context.getExternalCacheDir();
                } else if ("external-media-path".equals(tag)) {
                    // Only the first media directory is used; an empty array gives no root.
                    File[] dirs = context.getExternalMediaDirs();
                    target = dirs.length > 0 ? dirs[0] : null;
                }
                if (target != null) {
                    // Without a path attribute the base directory itself becomes the root:
                    // files-path with path "images" gives filesDir/images. A missing name makes
                    // addRoot throw.
                    strategy.addRoot(name, path == null ? target : new File(target, path));
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // Parse and I/O failures surface as IllegalArgumentException, like the meta-data
            // errors above.
            throw new IllegalArgumentException("Failed to parse " + META_DATA_FILE_PROVIDER_PATHS + " meta-data", e);
        }
        return strategy;
    }

    /** Adds the root [name] at [root], kept by its canonical path. */
    public void addRoot(String name, File root) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Name must not be empty");
        }
        try {
            // Canonical form resolves "." and ".." segments and symbolic links, so later prefix
            // tests compare real locations.
            roots.put(name, root.getCanonicalFile());
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
        }
    }

    /** Whether [filePath] is [rootPath] itself or lies under it. */
    public static boolean contains(String filePath, String rootPath) {
        String file = removeTrailingSlash(filePath);
        String root = removeTrailingSlash(rootPath);
        // Appending '/' keeps siblings apart: root /data/app contains /data/app and /data/app/x
        // but not /data/apple.
        return file.equals(root) || file.startsWith(root + '/');
    }

    /**
     * Drops at most one slash, so "a//" becomes "a/". The root "/" becomes empty, and any absolute
     * path then passes the startsWith("/") test.
     */
    private static String removeTrailingSlash(String path) {
        return path.length() > 0 && path.charAt(path.length() - 1) == '/' ? path.substring(0, path.length() - 1) : path;
    }
}

package com.c.a.c;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * Stand-in for the obfuscated name of Universal Image Loader's StorageUtils.
 */
public final class e {
    private e() {
    }

    /** The cache folder at path, or the app's own cache folder where that can't be made. */
    public static File a(Context context, String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs() ? dir : StorageUtils.getCacheDirectory(context);
    }
}

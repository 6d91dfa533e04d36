/*
 * Startup helper that creates the directory named by AppConstants.appFolder under external
 * storage, along with any missing parent folders.
 */
package com.cyrovia.videoconverter.videoeditor.Commonclasses;

import android.app.Activity;
import android.os.Environment;

import com.cyrovia.videoconverter.videoeditor.util.AppConstants;

import java.io.File;

public class CommonHelper {
    // Makes sure the app's folder, whose pictures the photo screens list, exists under external
    // storage. The mkdirs result is ignored, so an existing folder is fine.
    public static void init(Activity activity) {
        new File(Environment.getExternalStorageDirectory(), AppConstants.appFolder).mkdirs();
    }
}

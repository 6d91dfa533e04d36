/*
 * Holds the folder name that CommonHelper.init creates and the tests fill with pictures.
 */
package com.cyrovia.videoconverter.videoeditor.util;

public class AppConstants {
    // Name of the app's folder on external storage; the photo screens list the pictures in it.
    public static String appFolder = "VideoEditor";
}

package com.cyrovia.videoconverter.videoeditor;

/**
 * ListPhotoActivity2's viewer: the same full-screen view of imageUri.
 */
public class PhotoViewActivity2 extends PhotoViewActivity {
}

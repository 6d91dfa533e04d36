/*
 * Background thread whose run only posts an UpdatePhotosRunnable2, given this thread, to the
 * activity's handler; the tests' Screens.open joins it, then drains the main looper so the posted
 * runnable runs.
 */
package com.cyrovia.videoconverter.videoeditor;

/**
 * Starts the photo load of ListPhotoActivity2. UpdatePhotosRunnable2 touches views, so it is
 * handed to the activity's handler on the main thread.
 */
final class PhotoLoaderThread2 extends Thread {
    final ListPhotoActivity2 activity;

    PhotoLoaderThread2(ListPhotoActivity2 listPhotoActivity) {
        activity = listPhotoActivity;
    }

    @Override
    public void run() {
        activity.handler.post(new UpdatePhotosRunnable2(this));
    }
}

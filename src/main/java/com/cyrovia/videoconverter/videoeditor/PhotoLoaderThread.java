/*
 * Background thread whose run only posts an UpdatePhotosRunnable, given this thread, to the
 * activity's handler; the tests' Screens.open joins it, then drains the main looper so the posted
 * runnable runs.
 */
package com.cyrovia.videoconverter.videoeditor;

/**
 * Starts the photo load of ListPhotoActivity. UpdatePhotosRunnable touches views, so it is handed
 * to the activity's handler on the main thread.
 */
final class PhotoLoaderThread extends Thread {
    final ListPhotoActivity activity;

    PhotoLoaderThread(ListPhotoActivity listPhotoActivity) {
        activity = listPhotoActivity;
    }

    @Override
    public void run() {
        activity.handler.post(new UpdatePhotosRunnable(this));
    }
}

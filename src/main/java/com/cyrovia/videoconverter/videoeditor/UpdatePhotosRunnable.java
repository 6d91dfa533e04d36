/*
 * Reloads the activity's photos through loadPhotos, gives them to the adapter, and shows the
 * empty-state image, plus a toast, when nothing was found. It changes view visibility, so it has
 * to run on the UI thread.
 */
package com.cyrovia.videoconverter.videoeditor;

import android.view.View;
import android.widget.Toast;

final class UpdatePhotosRunnable implements Runnable {
    final PhotoLoaderThread loader;

    UpdatePhotosRunnable(PhotoLoaderThread photoLoaderThread) {
        loader = photoLoaderThread;
    }

    @Override
    public void run() {
        loader.activity.photos = loader.activity.loadPhotos();
        loader.activity.adapter.setPhotos(loader.activity.photos);
        if (loader.activity.adapter.isEmpty()) {
            loader.activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            loader.activity.emptyView.setVisibility(View.GONE);
        }

        if (loader.activity.photos == null || loader.activity.photos.size() <= 0) {
            Toast.makeText(loader.activity.getApplicationContext(), "You don't have any file", Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Reloads the second screen's photos through loadPhotos, hands them to the adapter, and shows the
 * empty-state image, plus a toast, when none were found. It sets view visibility, so it must run
 * on the UI thread.
 */
package com.cyrovia.videoconverter.videoeditor;

import android.view.View;
import android.widget.Toast;

final class UpdatePhotosRunnable2 implements Runnable {
    final PhotoLoaderThread2 loader;

    UpdatePhotosRunnable2(PhotoLoaderThread2 photoLoaderThread) {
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

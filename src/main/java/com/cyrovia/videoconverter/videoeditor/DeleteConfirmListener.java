/*
 * Runs when the user confirms a delete: it finds every MediaStore image row whose stored data path
 * equals the selected photo's path, deletes each row by its id, then takes the photo out of the
 * activity's list and refills the adapter so the grid drops it.
 */
package com.cyrovia.videoconverter.videoeditor;

import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.provider.MediaStore;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final ListPhotoActivity activity;

    DeleteConfirmListener(ListPhotoActivity listPhotoActivity) {
        activity = listPhotoActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String[] paths = new String[]{activity.selectedPhoto.path};
        Context context = activity.getApplicationContext();
        String[] projection = new String[]{"_id", "_data", "title"};
        String selection = "";
        // Adds one "_data=?" per path, joined with " OR "; with the single path here the selection
        // is just "_data=?".
        for (int i2 = 0; i2 < paths.length; i2++) {
            if (!selection.equals("")) {
                selection = selection + " OR ";
            }
            selection = selection + "_data=?";
        }
        Cursor cursor = context.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, paths, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            context.getContentResolver()
                    .delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    cursor.getInt(cursor.getColumnIndex("_id"))),
                            null, null);
            cursor.moveToNext();
        }
        cursor.close();
        activity.photos.remove(activity.selectedPhoto);
        // The adapter is emptied and given the trimmed list again, then told to redraw.
        activity.adapter.clear();
        activity.adapter.setPhotos(activity.photos);
        activity.adapter.notifyDataSetChanged();
    }
}

/*
 * Runs when the user confirms a delete on the second photo screen: every MediaStore image row
 * whose data path equals the selected photo's path is deleted by its id, and the photo is then
 * removed from the activity's list and the adapter refilled.
 */
package com.cyrovia.videoconverter.videoeditor;

import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.provider.MediaStore;

final class DeleteConfirmListener2 implements DialogInterface.OnClickListener {
    final ListPhotoActivity2 activity;

    DeleteConfirmListener2(ListPhotoActivity2 listPhotoActivity) {
        activity = listPhotoActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String[] paths = new String[]{activity.selectedPhoto.path};
        Context context = activity.getApplicationContext();
        String[] projection = new String[]{"_id", "_data", "title"};
        String selection = "";
        // One "_data=?" per path, joined with " OR "; the single path here gives just "_data=?".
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
        // Clearing and re-adding the trimmed list, then notifying, makes the grid redraw without
        // the deleted photo.
        activity.adapter.clear();
        activity.adapter.setPhotos(activity.photos);
        activity.adapter.notifyDataSetChanged();
    }
}

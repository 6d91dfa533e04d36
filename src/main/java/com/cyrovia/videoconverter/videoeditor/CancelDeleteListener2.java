package com.cyrovia.videoconverter.videoeditor;

import android.content.DialogInterface;

/**
 * Cancel handler of the delete dialog. It closes the dialog and deletes nothing.
 */
final class CancelDeleteListener2 implements DialogInterface.OnClickListener {
    final ListPhotoActivity2 activity;

    CancelDeleteListener2(ListPhotoActivity2 listPhotoActivity) {
        activity = listPhotoActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

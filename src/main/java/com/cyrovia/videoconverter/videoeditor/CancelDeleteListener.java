/*
 * Dialog click handler that only dismisses the dialog it is called for, whatever button index
 * arrives, and touches no file or store row.
 */
package com.cyrovia.videoconverter.videoeditor;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancel handler of the delete dialog. It closes the dialog and deletes nothing, so it keeps no
 * reference to the screen that passes itself in.
 */
class CancelDeleteListener implements DialogInterface.OnClickListener {
    CancelDeleteListener(Activity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

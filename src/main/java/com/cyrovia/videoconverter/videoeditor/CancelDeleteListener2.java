/*
 * Adds nothing to CancelDeleteListener; its constructor only forwards the screen to the parent
 * constructor.
 */
package com.cyrovia.videoconverter.videoeditor;

/**
 * ListPhotoActivity2's cancel handler: the same as CancelDeleteListener.
 */
final class CancelDeleteListener2 extends CancelDeleteListener {
    CancelDeleteListener2(ListPhotoActivity2 listPhotoActivity) {
        super(listPhotoActivity);
    }
}

/*
 * Manual start run under the Robolectric runner. It fills a fresh store with two app-folder
 * pictures and one picture elsewhere, then opens each list screen in turn. For each screen it
 * prints the grid paths and notes when the no-media image is visible. It asserts nothing, so the
 * printed lines are its only result.
 */
package com.cyrovia.videoconverter.videoeditor;

import android.app.Activity;
import android.view.View;

import com.addaudiotovideo.changevideosong.audiochanger.R;
import com.cyrovia.videoconverter.videoeditor.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The start command (README): opens both screens under Robolectric, the app's host, on a media
 * store holding pictures made here, and prints what each screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreens {
    @Test
    public void start() throws Exception {
        Screens.registerMediaStore();
        Screens.addPicture(AppConstants.appFolder, "first.png");
        Screens.addPicture("Other", "outside.png");
        Screens.addPicture(AppConstants.appFolder, "second.png");
        for (Class<? extends Activity> screen : Arrays.asList(ListPhotoActivity.class, ListPhotoActivity2.class)) {
            Activity activity = Screens.open(screen);
            boolean empty = activity.findViewById(R.id.imgNoMedia).getVisibility() == View.VISIBLE;
            System.out.println(screen.getSimpleName() + " grid: " + Screens.gridPaths(activity)
                    + (empty ? ", no-pictures image shown" : ""));
        }
    }
}

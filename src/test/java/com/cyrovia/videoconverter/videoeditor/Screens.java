/*
 * Helpers shared by ListPhotoScreensTest and StartScreens. They register the store provider, write
 * real PNG files with matching store rows, and open a screen once its loader result has reached
 * the grid. registerMediaStore must come first, since addPicture and the screens use the store.
 */
package com.cyrovia.videoconverter.videoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import com.addaudiotovideo.changevideosong.audiochanger.R;
import com.cyrovia.videoconverter.videoeditor.gallery.PhotoAdapter;

import host.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Runs the photo screens as the host does, on the media-store stand-in, for the tests and the
 * start command.
 */
final class Screens {
    private Screens() {
    }

    static void registerMediaStore() {
        // EXTERNAL_CONTENT_URI lies under the authority media, so inserts and queries on it reach
        // this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Writes a small picture to folder/name under external storage and adds it to the store. */
    static File addPicture(String folder, String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        // A 4x4 RGB PNG written with the JVM's ImageIO; the viewer test checks its width of 4.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        ContentValues values = new ContentValues();
        // Only _data and title are stored; the provider's autoincrement gives later calls larger
        // _id values, which set the newest-first order.
        values.put("_data", file.getPath());
        values.put("title", name);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /** Starts the screen and lets its loader thread hand its result to the main thread. */
    static Activity open(Class<? extends Activity> screen) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Joins each loader thread that is still alive, since getAllStackTraces lists only live
        // threads; idle then runs the runnable it posted.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof PhotoLoaderThread || thread instanceof PhotoLoaderThread2) {
                thread.join();
            }
        }
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static GridView grid(Activity activity) {
        return activity.findViewById(R.id.gridGallery);
    }

    /**
     * Reads paths from the adapter's list rather than from cells, so no layout is needed; the
     * order is adapter order.
     */
    static List<String> gridPaths(Activity activity) {
        PhotoAdapter adapter = (PhotoAdapter) grid(activity).getAdapter();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            paths.add(adapter.getPhoto(i).path);
        }
        return paths;
    }
}

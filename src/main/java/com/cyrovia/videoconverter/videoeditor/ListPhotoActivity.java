/*
 * Shows a grid of device images whose path contains the app folder and lets the user open or
 * delete one through a popup menu. onCreate sets up the shared ImageLoader with a disk cache in a
 * hidden folder on external storage, binds the grid to a PhotoAdapter and starts a
 * PhotoLoaderThread; UpdatePhotosRunnable, which holds that thread, later calls loadPhotos and
 * fills photos, the adapter and the empty view. A grid tap opens the menu and records
 * selectedPhoto, which the menu actions and DeleteConfirmListener then read.
 */
package com.cyrovia.videoconverter.videoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.addaudiotovideo.changevideosong.audiochanger.R;
import com.cyrovia.videoconverter.videoeditor.Commonclasses.CommonHelper;
import com.cyrovia.videoconverter.videoeditor.gallery.Photo;
import com.cyrovia.videoconverter.videoeditor.gallery.PhotoAdapter;
import com.cyrovia.videoconverter.videoeditor.util.AppConstants;
import com.cyrovia.videoconverter.videoeditor.util.RatingHelper;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.nostra13.universalimageloader.utils.StorageUtils;

import popup.ActionItem;
import popup.ActionMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListPhotoActivity extends Activity {
    private GridView gridView;
    private ImageLoader imageLoader;
    private ActionMenu actionMenu;

    PhotoAdapter adapter;
    ImageView emptyView;

    Handler handler;

    /**
     * Starts empty so it is not null before the first load; UpdatePhotosRunnable replaces it with
     * a new list and DeleteConfirmListener removes entries from it.
     */
    List<Photo> photos = new ArrayList<>();
    /**
     * Null until the first grid tap, then the photo the menu actions and the delete listener work
     * on.
     */
    Photo selectedPhoto;

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The photo at position i is recorded in the same callback that shows the menu, so it
            // is set before any menu item can be picked.
            actionMenu.show(view);
            selectedPhoto = adapter.getPhoto(i);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.list_photo_activity);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // If any step here throws, the rest of the block is skipped without a message and onCreate
        // carries on.
        try {
            // A dot-prefixed folder at the root of external storage; mkdirs creates it and any
            // missing parents and does nothing if it already exists.
            String basePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp_tmp";
            new File(basePath).mkdirs();
            File cacheDir = StorageUtils.getOwnCacheDirectory(getBaseContext(), basePath);

            ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(getBaseContext());
            // Images are cached in memory and decoded to the exact target size. RGB_565 uses 2
            // bytes per pixel, so a 1000 by 1000 image takes about 2 MB instead of 4 MB in
            // ARGB_8888.
            DisplayImageOptions.Builder displayImageOptionsBuilder = new DisplayImageOptions.Builder().cacheInMemory(true);

            displayImageOptionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
            configBuilder.defaultDisplayImageOptions(displayImageOptionsBuilder.bitmapConfig(Bitmap.Config.RGB_565).build());
            // The disk cache has no size cap and lives in the folder above; the memory cache holds
            // bitmaps only through weak references.
            configBuilder.diskCache(new UnlimitedDiskCache(cacheDir));
            configBuilder.memoryCache(new WeakMemoryCache());

            ImageLoaderConfiguration config = configBuilder.build();
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(config);
        } catch (Exception e) {
        }

        handler = new Handler();
        gridView = findViewById(R.id.gridGallery);
        gridView.setFastScrollEnabled(true);
        adapter = new PhotoAdapter(getApplicationContext(), imageLoader);

        // The flags are pause-on-scroll false and pause-on-fling true, so image loading stops only
        // during a fling.
        gridView.setOnScrollListener(new PauseOnScrollListener(imageLoader, false, true));

        gridView.setOnItemClickListener(itemClickListener);
        gridView.setAdapter(adapter);

        emptyView = findViewById(R.id.imgNoMedia);
        // UpdatePhotosRunnable reaches this activity through the thread's activity field to load
        // the photos.
        PhotoLoaderThread thread = new PhotoLoaderThread(ListPhotoActivity.this);
        thread.start();

        CommonHelper.init(this);

        // These ids are what onActionPicked branches on: 1 opens the photo, 4 asks to delete it.
        ActionItem action1 = new ActionItem(1, "Open", ContextCompat.getDrawable(this, android.R.drawable.ic_menu_slideshow));
        ActionItem action4 = new ActionItem(4, "Delete", ContextCompat.getDrawable(this, android.R.drawable.ic_menu_delete));

        actionMenu = new ActionMenu(this);
        actionMenu.addActionItem(action1);
        actionMenu.addActionItem(action4);

        actionMenu.onActionPickedListener = new ActionMenu.OnActionPickedListener() {
            @Override
            public void onActionPicked(int action) {
                if (action == 1) {
                    // A null path makes new File throw and Uri.parse(null) throws as well, so both
                    // attempts fail and only the toast appears; an ordinary path goes through
                    // Uri.fromFile and gets a file scheme.
                    try {
                        PhotoViewActivity.imageUri = Uri.fromFile(new File(selectedPhoto.path));
                    } catch (Exception e) {
                        try {
                            PhotoViewActivity.imageUri = Uri.parse(selectedPhoto.path);
                        } catch (Exception e2) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), "File error! Please select another file", Toast.LENGTH_LONG).show();
                                }
                            });
                            return;
                        }
                    }
                    // The URI travels in the static PhotoViewActivity.imageUri set above, not in
                    // the intent, so it must be assigned before this start.
                    Intent intent1 = new Intent();
                    intent1.setClass(ListPhotoActivity.this, PhotoViewActivity.class);
                    startActivity(intent1);
                    Log.e("Share File", selectedPhoto.path);
                }else if (action == 2) {
                    // Sends the image as a stream extra with an image MIME type through a chooser;
                    // if starting fails, a toast is shown instead.
                    Intent sharingIntent = new Intent();
                    Uri screenshotUri = null;
                    try {
                        screenshotUri = Uri.fromFile(new File(selectedPhoto.path));
                    } catch (Exception e) {
                        try {
                            screenshotUri = Uri.parse(selectedPhoto.path);
                        } catch (Exception e2) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), "File error! Please select another file", Toast.LENGTH_LONG).show();
                                }
                            });
                            return;
                        }
                    }

                    try {
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                        sharingIntent.setType("image/*");
                        startActivity(Intent.createChooser(sharingIntent, "Share Photo"));
                    } catch (Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "Not found application to share", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                } else if (action == 3) {
                    RatingHelper.rateApp(getApplicationContext().getPackageName(),
                            ListPhotoActivity.this);
                } else if (action == 4) {
                    // Not cancelable, so back and outside taps do not close it; OK runs
                    // DeleteConfirmListener and the neutral Cancel runs CancelDeleteListener.
                    new AlertDialog.Builder(ListPhotoActivity.this)
                            .setTitle(R.string.app_name)
                            .setMessage("Are you sure to delete file?")
                            .setPositiveButton("OK",
                                    new DeleteConfirmListener(ListPhotoActivity.this))
                            .setNeutralButton("Cancel",
                                    new CancelDeleteListener(ListPhotoActivity.this))
                            .setCancelable(false)
                            .show();
                }
            }
        };
    }

    // Images whose path contains the app folder, newest first.
    final ArrayList<Photo> loadPhotos() {
        ArrayList<Photo> sD_list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Fetches every external image with only its path and id, in ascending id order; the
            // reverse at the end flips that, so ids 3, 7 and 9 come back as 9, 7, 3.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, null, null, "_id");
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        Photo pic = new Photo();
                        pic.path = cursor.getString(cursor.getColumnIndex("_data"));
                        pic.id = cursor.getString(cursor.getColumnIndex("_id"));
                        Log.e("ID", "" + pic.path);
                        // This is a substring match, so any path that contains the folder name
                        // anywhere passes. A row without a path is skipped.
                        if (pic.path != null && pic.path.contains(AppConstants.appFolder)) {
                            sD_list.add(pic);
                        }
                    }
                }
            }
            // The cursor is closed on both the normal and the failure path; errors from close,
            // including a null cursor when the query itself threw, are ignored.
            try {
                cursor.close();
            } catch (Exception e) {
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            try {
                cursor.close();
            } catch (Exception e3) {
            }
        }
        // Never returns null: a failed query yields an empty list, and a failure partway through
        // returns the rows gathered so far, still reversed.
        Collections.reverse(sD_list);
        return sD_list;
    }
}

/*
 * Shows a second grid of device images whose path contains the app folder, with a popup menu to
 * open or delete one. onCreate sets up the shared ImageLoader with a disk cache in a hidden
 * external-storage folder, binds the grid to a PhotoAdapter and starts a PhotoLoaderThread2;
 * UpdatePhotosRunnable2, holding that thread, later calls loadPhotos and fills photos, the adapter
 * and the empty view. A grid tap opens the menu and records selectedPhoto, which the menu actions
 * and DeleteConfirmListener2 then read.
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

public class ListPhotoActivity2 extends Activity {
    private GridView gridView;
    private ImageLoader imageLoader;
    private ActionMenu actionMenu;

    PhotoAdapter adapter;
    ImageView emptyView;

    Handler handler;

    /**
     * Empty rather than null before the first load; UpdatePhotosRunnable2 swaps in a new list and
     * DeleteConfirmListener2 removes entries from it.
     */
    List<Photo> photos = new ArrayList<>();
    /**
     * Null until the first grid tap, then the photo the menu actions and the delete listener act
     * on.
     */
    Photo selectedPhoto;

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The tapped position is recorded in the same callback that shows the menu, so
            // selectedPhoto is set before any item can be picked.
            actionMenu.show(view);
            selectedPhoto = adapter.getPhoto(i);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede setContentView, because Android rejects window features requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.list_photo_activity_second);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A throw at any step skips the rest of this block silently and onCreate continues.
        try {
            // Dot-prefixed folder at the root of external storage; mkdirs creates it with any
            // missing parents and is a no-op if it exists.
            String basePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp_tmp";
            new File(basePath).mkdirs();
            File cacheDir = StorageUtils.getOwnCacheDirectory(getBaseContext(), basePath);

            ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(getBaseContext());
            // Images are cached in memory and decoded to the exact target size; RGB_565 takes 2
            // bytes per pixel, so a 1000 by 1000 image needs about 2 MB rather than 4 MB in
            // ARGB_8888.
            DisplayImageOptions.Builder displayImageOptionsBuilder = new DisplayImageOptions.Builder().cacheInMemory(true);

            displayImageOptionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
            configBuilder.defaultDisplayImageOptions(displayImageOptionsBuilder.bitmapConfig(Bitmap.Config.RGB_565).build());
            // Uncapped disk cache in the folder above, and a memory cache that keeps bitmaps only
            // through weak references.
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

        // Pause-on-scroll is false and pause-on-fling true, so loading halts only while the grid
        // flings.
        gridView.setOnScrollListener(new PauseOnScrollListener(imageLoader, false, true));

        gridView.setOnItemClickListener(itemClickListener);
        gridView.setAdapter(adapter);

        emptyView = findViewById(R.id.imgNoMedia);
        // UpdatePhotosRunnable2 gets back to this activity through the thread's activity field.
        PhotoLoaderThread2 thread = new PhotoLoaderThread2(ListPhotoActivity2.this);
        thread.start();

        CommonHelper.init(this);

        // onActionPicked branches on these ids: 1 opens the photo, 4 asks to delete it.
        ActionItem action1 = new ActionItem(1, "Open", ContextCompat.getDrawable(this, android.R.drawable.ic_menu_slideshow));
        ActionItem action4 = new ActionItem(4, "Delete", ContextCompat.getDrawable(this, android.R.drawable.ic_menu_delete));

        actionMenu = new ActionMenu(this);
        actionMenu.addActionItem(action1);
        actionMenu.addActionItem(action4);

        actionMenu.onActionPickedListener = new ActionMenu.OnActionPickedListener() {
            @Override
            public void onActionPicked(int action) {
                if (action == 1) {
                    // With a null path both new File and Uri.parse(null) throw, so the toast is
                    // shown and nothing opens; a normal path goes through Uri.fromFile and gets a
                    // file scheme.
                    try {
                        PhotoViewActivity2.imageUri = Uri.fromFile(new File(selectedPhoto.path));
                    } catch (Exception e) {
                        try {
                            PhotoViewActivity2.imageUri = Uri.parse(selectedPhoto.path);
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
                    // PhotoViewActivity2 gets the URI from its static imageUri set above, not from
                    // the intent, so the assignment has to come first.
                    Intent intent1 = new Intent();
                    intent1.setClass(ListPhotoActivity2.this, PhotoViewActivity2.class);
                    startActivity(intent1);
                }else if (action == 2) {
                    // Shares the image as a stream extra with an image MIME type through a
                    // chooser, and shows a toast if starting it fails.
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
                            ListPhotoActivity2.this);
                } else if (action == 4) {
                    // Cannot be dismissed by back or an outside tap; OK runs
                    // DeleteConfirmListener2 and the neutral Cancel runs CancelDeleteListener2.
                    new AlertDialog.Builder(ListPhotoActivity2.this)
                            .setTitle(R.string.app_name)
                            .setMessage("Are you sure to delete file?")
                            .setPositiveButton("OK",
                                    new DeleteConfirmListener2(ListPhotoActivity2.this))
                            .setNeutralButton("Cancel",
                                    new CancelDeleteListener2(ListPhotoActivity2.this))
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
            // Every external image with just its path and id, in ascending id order; after the
            // reverse at the end, ids 4, 8 and 12 come back as 12, 8, 4.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, null, null, "_id");
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        Photo pic = new Photo();
                        pic.path = cursor.getString(cursor.getColumnIndex("_data"));
                        pic.id = cursor.getString(cursor.getColumnIndex("_id"));
                        Log.e("ID", "" + pic.path);
                        // This is a substring test on the full path. A row without a path is
                        // skipped.
                        if (pic.path != null && pic.path.contains(AppConstants.appFolder)) {
                            sD_list.add(pic);
                        }
                    }
                }
            }
            // Closed on both the success and the failure path; close errors, including a null
            // cursor when the query threw, are ignored.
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
        // Never returns null: a failed query gives an empty list, and a failure mid-loop returns
        // the rows collected so far, reversed.
        Collections.reverse(sD_list);
        return sD_list;
    }
}

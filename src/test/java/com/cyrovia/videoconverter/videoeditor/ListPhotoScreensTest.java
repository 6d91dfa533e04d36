/*
 * Parameterized Robolectric tests that run once per pair of list screen and viewer,
 * ListPhotoActivity with PhotoViewActivity and ListPhotoActivity2 with PhotoViewActivity2. Each
 * test writes pictures with Screens.addPicture, opens the screen with Screens.open, then checks
 * the grid, toasts, popup menu, dialog and store rows. The store provider is registered before
 * each test, and the ImageLoader singleton is destroyed after it.
 */
package com.cyrovia.videoconverter.videoeditor;

import static com.cyrovia.videoconverter.videoeditor.Screens.addPicture;
import static com.cyrovia.videoconverter.videoeditor.Screens.grid;
import static com.cyrovia.videoconverter.videoeditor.Screens.gridPaths;
import static com.cyrovia.videoconverter.videoeditor.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.addaudiotovideo.changevideosong.audiochanger.R;
import com.cyrovia.videoconverter.videoeditor.util.AppConstants;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Each job of both photo screens, run as the host runs them, on a media store holding pictures
 * made here.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ListPhotoScreensTest {
    /**
     * The {0} pattern names each run after the first value, the screen's simple name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"ListPhotoActivity", ListPhotoActivity.class, PhotoViewActivity.class},
                {"ListPhotoActivity2", ListPhotoActivity2.class, PhotoViewActivity2.class}});
    }

    private final Class<? extends Activity> screen;
    private final Class<? extends Activity> viewer;
    /**
     * Set by each test through Screens.open; tap, pick and storedPaths read it, so they work only
     * after a screen is open.
     */
    private Activity activity;

    public ListPhotoScreensTest(String name, Class<? extends Activity> screen,
                                Class<? extends Activity> viewer) {
        this.screen = screen;
        this.viewer = viewer;
    }

    /**
     * A fresh provider builds an empty in-memory table, so _id values start at 1 in every test.
     */
    @Before
    public void registerMediaStore() {
        Screens.registerMediaStore();
    }

    /**
     * destroy stops the singleton and clears its configuration, so none of it carries into the
     * next test.
     */
    @After
    public void stopImageLoader() {
        ImageLoader.getInstance().destroy();
    }

    /**
     * The rows get _id 1 (older), 2 (Other folder) and 3 (newer); the expected grid drops the
     * Other row and reads newer, older.
     */
    @Test
    public void opensWithTheAppFolderPicturesNewestFirst() throws Exception {
        File older = addPicture(AppConstants.appFolder, "older.png");
        addPicture("Other", "elsewhere.png");
        File newer = addPicture(AppConstants.appFolder, "newer.png");

        activity = Screens.open(screen);

        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), gridPaths(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.imgNoMedia).getVisibility());
    }

    /**
     * The middle row has only a title, so its _data is NULL; the screen must skip it and still
     * list the newer row that follows.
     */
    @Test
    public void aRowWithoutAPathLeavesTheLaterPicturesListed() throws Exception {
        File older = addPicture(AppConstants.appFolder, "older.png");
        ContentValues pending = new ContentValues();
        pending.put("title", "pending");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pending);
        File newer = addPicture(AppConstants.appFolder, "newer.png");

        activity = Screens.open(screen);

        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), gridPaths(activity));
    }

    /**
     * With only a picture outside the app folder, the grid stays empty, the no-media image shows
     * and the toast text is checked.
     */
    @Test
    public void opensEmptyWhenTheAppFolderHasNoPicture() throws Exception {
        addPicture("Other", "elsewhere.png");

        activity = Screens.open(screen);

        assertTrue(gridPaths(activity).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgNoMedia).getVisibility());
        assertEquals("You don't have any file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapOpensMenuWithOpenAndDelete() throws Exception {
        addPicture(AppConstants.appFolder, "a.png");
        activity = Screens.open(screen);

        Menu menu = tap(0).getMenu();

        assertEquals(2, menu.size());
        assertEquals("Open", menu.getItem(0).getTitle());
        assertEquals("Delete", menu.getItem(1).getTitle());
    }

    /**
     * a.png gets _id 1 and b.png _id 2, so the grid reads b, a and position 1 is a.png. Action 1
     * is Open. The viewer built from the started intent must show the 4x4 picture that addPicture
     * wrote.
     */
    @Test
    public void openShowsTheTappedPictureInTheScreensViewer() throws Exception {
        File tapped = addPicture(AppConstants.appFolder, "a.png");
        addPicture(AppConstants.appFolder, "b.png");
        activity = Screens.open(screen);

        pick(tap(1), 1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(viewer.getName(), started.getComponent().getClassName());
        assertEquals(Uri.fromFile(tapped), PhotoViewActivity.imageUri);
        ViewGroup content = Robolectric.buildActivity(viewer, started).setup().get()
                .findViewById(android.R.id.content);
        ImageView picture = (ImageView) content.getChildAt(0);
        assertEquals(4, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }

    /**
     * The grid reads deleted, kept, so tap(0) hits deleted.png, and action 4 is Delete. The
     * neutral button must only close the dialog, leaving both rows and files. The positive button
     * must remove the row, and the provider's delete then removes the file too.
     */
    @Test
    public void deleteRemovesThePictureOnlyAfterOk() throws Exception {
        File kept = addPicture(AppConstants.appFolder, "kept.png");
        File deleted = addPicture(AppConstants.appFolder, "deleted.png");
        activity = Screens.open(screen);

        pick(tap(0), 4);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle());
        assertEquals("Are you sure to delete file?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();

        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(deleted.getPath(), kept.getPath()), storedPaths());
        assertEquals(Arrays.asList(deleted.getPath(), kept.getPath()), gridPaths(activity));

        pick(tap(0), 4);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertFalse(deleted.exists());
        assertTrue(kept.exists());
        assertEquals(Arrays.asList(kept.getPath()), storedPaths());
        assertEquals(Arrays.asList(kept.getPath()), gridPaths(activity));
    }

    /**
     * Reads _data straight from the provider, highest _id first, so it matches the grid order
     * without going through the adapter.
     */
    private List<String> storedPaths() {
        List<String> paths = new ArrayList<>();
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data"}, null, null, "_id DESC");
        while (cursor.moveToNext()) {
            paths.add(cursor.getString(0));
        }
        cursor.close();
        return paths;
    }

    /** Taps the cell at position and gives the menu that the tap opened. */
    private PopupMenu tap(int position) {
        // A fresh cell from getView is passed as the clicked view, so no laid-out child is needed;
        // the id argument equals position, as getItemId gives.
        GridView grid = grid(activity);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private void pick(PopupMenu menu, int actionId) {
        // Calls the popup's listener directly with the item of that id, then drains the main
        // looper so the work it posts, such as a dialog, takes effect.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(actionId));
        idle();
    }
}

/*
 * Builds its whole content as one ImageView: onCreate drops the title bar, goes fullscreen, then
 * decodes the picture at imageUri through the content resolver into that view.
 */
package com.cyrovia.videoconverter.videoeditor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

/**
 * Full-screen viewer of one picture. The list screen sets imageUri before it starts this activity.
 */
public class PhotoViewActivity extends Activity {
    /**
     * Static, so PhotoViewActivity2 shares it; it must be set before the activity is created.
     */
    public static Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which is why the view is set last.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView imageView = new ImageView(this);
        // A missing file raises FileNotFoundException, which is an IOException, so the toast shows
        // and the empty view is still set as content.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "File error! Please select another file", Toast.LENGTH_LONG).show();
        }
        setContentView(imageView);
    }
}

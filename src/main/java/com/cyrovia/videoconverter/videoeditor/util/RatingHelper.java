package com.cyrovia.videoconverter.videoeditor.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class RatingHelper {
    // Opens the store page of packageName, or tells the user when no app can open it.
    public static void rateApp(String packageName, Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Not found application to rate", Toast.LENGTH_LONG).show();
        }
    }
}

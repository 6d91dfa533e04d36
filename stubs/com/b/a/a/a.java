package com.b.a.a;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for an outside action-item popup library: one item of the menu {@link c}, with the id
 * that the menu reports when it is picked.
 */
public class a {
    final int id;
    final String title;
    final Drawable icon;

    public a(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}

package popup;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for an outside action-item popup library: one item of the menu {@link ActionMenu}, with
 * the id that the menu reports when it is picked.
 */
public class ActionItem {
    final int id;
    final String title;
    final Drawable icon;

    public ActionItem(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}

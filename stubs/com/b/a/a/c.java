package com.b.a.a;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an outside action-item popup library: a menu of {@link com.b.a.a.a} items, shown
 * on the framework's PopupMenu at the tapped view. The picked item's id goes to {@link #g}, and
 * the menu closes.
 */
public class c {
    /** Told the id of the item picked. */
    public interface a {
        void a(int actionId);
    }

    public a g;

    private final Context context;
    private final List<com.b.a.a.a> items = new ArrayList<>();

    public c(Context context) {
        this.context = context;
    }

    public void a(com.b.a.a.a item) {
        items.add(item);
    }

    public void b(View anchor) {
        PopupMenu popup = new PopupMenu(context, anchor);
        for (com.b.a.a.a item : items) {
            popup.getMenu().add(Menu.NONE, item.id, Menu.NONE, item.title).setIcon(item.icon);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (g != null) {
                    g.a(menuItem.getItemId());
                }
                return true;
            }
        });
        popup.show();
    }
}

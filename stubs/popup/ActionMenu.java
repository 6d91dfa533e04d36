package popup;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an outside action-item popup library: a menu of {@link ActionItem} items, shown
 * on the framework's PopupMenu at the tapped view. The picked item's id goes to
 * {@link #onActionPickedListener}, and the menu closes.
 */
public class ActionMenu {
    /** Told the id of the item picked. */
    public interface OnActionPickedListener {
        void onActionPicked(int actionId);
    }

    public OnActionPickedListener onActionPickedListener;

    private final Context context;
    private final List<ActionItem> items = new ArrayList<>();

    public ActionMenu(Context context) {
        this.context = context;
    }

    public void addActionItem(ActionItem item) {
        items.add(item);
    }

    public void show(View anchor) {
        PopupMenu popup = new PopupMenu(context, anchor);
        for (ActionItem item : items) {
            popup.getMenu().add(Menu.NONE, item.id, Menu.NONE, item.title).setIcon(item.icon);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (onActionPickedListener != null) {
                    onActionPickedListener.onActionPicked(menuItem.getItemId());
                }
                return true;
            }
        });
        popup.show();
    }
}

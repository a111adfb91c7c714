package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** Shrunk name of the support library's PopupMenu, as the first commit calls it. */
public class ba extends PopupMenu {

    /** Shrunk name of PopupMenu.OnMenuItemClickListener. */
    public interface b_2 extends OnMenuItemClickListener {
    }

    public ba(Context context, View anchor) {
        super(context, anchor);
    }

    public Menu c() {
        return getMenu();
    }

    public MenuInflater d() {
        return getMenuInflater();
    }

    public void e() {
        show();
    }

    public void a(b_2 listener) {
        setOnMenuItemClickListener(listener);
    }
}

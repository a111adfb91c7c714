package butterknife.a;

import android.view.View;

import butterknife.internal.Utils;

/** Shrunk name of butterknife.internal.Utils: hands each call on to it. */
public final class e_2 {
    private e_2() {
    }

    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T c(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}

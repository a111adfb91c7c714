package butterknife.a;

import butterknife.internal.DebouncingOnClickListener;

/** Shrunk name of butterknife.internal.DebouncingOnClickListener. */
public abstract class a_2 extends DebouncingOnClickListener {
}

package android.support.v4.app;

/** Shrunk name of the support library's Fragment, as the first commit calls it. */
public class l extends Fragment {
}

package android.support.annotation;

/** Shrunk name of the support annotation UiThread, as the first commit calls it. */
public @interface at {
}

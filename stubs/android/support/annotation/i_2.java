package android.support.annotation;

/** Shrunk name of the support annotation CallSuper, as the first commit calls it. */
public @interface i_2 {
}

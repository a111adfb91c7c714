package android.support.annotation;

/** Shrunk name of the support annotation Nullable, as the first commit calls it. */
public @interface ag {
}

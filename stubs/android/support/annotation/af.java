package android.support.annotation;

/** Shrunk name of the support annotation NonNull, as the first commit calls it. */
public @interface af {
}

package a.a.b.b;

import kotlin.jvm.internal.Intrinsics;

/** Shrunk name of kotlin.jvm.internal.Intrinsics: hands each call on to it. */
public final class h_2 {
    private h_2() {
    }

    public static void b(Object value, String name) {
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    public static void a() {
        Intrinsics.throwNpe();
    }
}

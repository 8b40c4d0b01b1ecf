package kotlin.collections;

import java.util.List;

/** Stand-in for the Kotlin standard library's renamed collections facade: u is firstOrNull, v is getOrNull. */
public final class c_2 {
    private c_2() {
    }

    public static <T> T u(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T v(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}

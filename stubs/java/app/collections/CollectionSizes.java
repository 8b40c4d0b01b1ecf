package app.collections;

import java.util.Collection;

/** Stand-in for the Kotlin standard library's renamed collectionSizeOrDefault(iterable, 10). */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}

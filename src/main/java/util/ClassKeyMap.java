/*
 * put returns this, so registrations can be chained; putting a class again replaces its provider
 * but keeps its first position.
 */
package util;

import java.util.LinkedHashMap;
import javax.inject.Provider;

/**
 * Collects the view-model providers keyed by view-model class, in the order they are put.
 */
public final class ClassKeyMap {
    public final LinkedHashMap<Class<?>, Provider<?>> entries = new LinkedHashMap<>();

    public ClassKeyMap put(Class<?> key, Provider<?> value) {
        entries.put(key, value);
        return this;
    }
}

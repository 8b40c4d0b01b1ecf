/* Stand-in for the renamed ArrayMap that Safe Args' NavArgsLazy keeps its fromBundle methods in. */
package util.iterator;

import androidx.collection.ArrayMap;

public final class ArgTypeRegistry extends ArrayMap<Object, Object> {
}

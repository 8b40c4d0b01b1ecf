/*
 * A CreationExtras whose entries can be written after construction, starting with all entries of
 * another extras instance.
 */
package viewmodel

public class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {

    init {
        map.putAll(initialExtras.map)
    }

    public constructor() : this(EmptyCreationExtras)

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> get(key: ExtrasKey<T>): T? = map[key] as? T

    public operator fun <T : Any?> set(key: ExtrasKey<T>, value: T?) {
        map[key] = value
    }
}

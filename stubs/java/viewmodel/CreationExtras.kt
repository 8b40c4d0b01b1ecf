/** Stand-in for lifecycle's CreationExtras (its map is internal to the library): values handed to a factory. */
package viewmodel

abstract class CreationExtras {
    val map: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()

    abstract operator fun <T : Any?> get(key: ExtrasKey<T>): T?
}

/** Stand-in for CreationExtras.Key. */
interface ExtrasKey<T>

/** Stand-in for lifecycle's EmptyCreationExtras. */
object EmptyCreationExtras : CreationExtras() {
    override fun <T : Any?> get(key: ExtrasKey<T>): T? = null
}

package u9

/**
 * Stand-in for firebase-common's renamed component description (not served): the class it
 * provides, its kind, what it depends on and the factory that makes it.
 */
class ComponentSpec private constructor(
    val provided: Class<*>,
    val type: Int,
    val dependencies: List<DependencySpec>,
    val factory: Any?
) {
    class Builder(private val provided: Class<*>) {
        var type = 0
        var factory: Any? = null
        private val dependencies = ArrayList<DependencySpec>()

        fun addDependency(dependency: DependencySpec) = apply { dependencies.add(dependency) }

        /**
         * Builds with a null factory, where firebase-common's Component.Builder.build throws for a
         * missing factory.
         */
        fun build() = ComponentSpec(provided, type, dependencies, factory)
    }

    companion object {
        @JvmStatic
        fun builder(provided: Class<*>) = Builder(provided)
    }
}

/** Stand-in for firebase-common's renamed dependency of a component on a class. */
class DependencySpec private constructor(val anInterface: Class<*>, val isRequired: Boolean) {
    companion object {
        @JvmStatic
        fun required(anInterface: Class<*>) = DependencySpec(anInterface, true)
    }
}

/*
 * Creates view models by finding the first initializer whose class equals the requested one and
 * invoking its lambda with the given extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.d1_2

public class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : d1_2 {

    override fun <T : ViewModel> b(
        modelClass: Class<T>,
        extras: MutableCreationExtras
    ): T {
        // Converted because initializers hold a KClass; when no initializer matches, the call
        // throws IllegalArgumentException.
        val kClass = modelClass.kotlin
        @Suppress("UNCHECKED_CAST")
        return initializers.find { it.clazz == kClass }
            ?.let { it.initializer?.invoke(extras) as T }
            ?: throw IllegalArgumentException("No initializer set for given class ${com.bumptech.glide.c_2.m(kClass)}")
    }

}

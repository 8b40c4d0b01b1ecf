package viewmodel

import androidx.lifecycle.ViewModel as a1_2
import kotlin.reflect.KClass

/**
 * Pairs a class with the lambda that creates its instances.
 */
public class ViewModelInitializer<T : a1_2?>(
    public val clazz: KClass<*>,
    public val initializer: (CreationExtras) -> T?
)

package viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Pairs a class with the lambda that creates its instances.
 */
public class ViewModelInitializer<T : ViewModel?>(
    public val clazz: KClass<*>,
    public val initializer: (CreationExtras) -> T?
)

/*
 * Wraps a Java Class as a Kotlin declaration container for use without Kotlin reflection. Equality
 * and hashing follow the wrapped class, toString marks reflection as unavailable, and reading
 * members throws.
 */
package app.util2

import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KCallable

class JavaClassReference(override val jClass: Class<*>) : ClassBasedDeclarationContainer {

    /** Members need Kotlin reflection, which this reference stands without. */
    override val members: Collection<KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    override fun equals(other: Any?) = other is JavaClassReference && jClass == other.jClass

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}

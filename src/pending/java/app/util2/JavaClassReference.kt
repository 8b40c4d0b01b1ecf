package app.util2

import kotlin.jvm.internal.ClassBasedDeclarationContainer

class JavaClassReference(override val jClass: Class<*>) : ClassBasedDeclarationContainer {

    /**
     * Equality and hash depend only on jClass, so two references to one Class are equal.
     */
    override fun equals(other: Any?) = other is JavaClassReference && jClass == other.jClass

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}

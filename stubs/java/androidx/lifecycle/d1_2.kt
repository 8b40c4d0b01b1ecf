/**
 * Stand-in for lifecycle's shrunk ViewModelProvider.Factory: a = create(modelClass), b = create(modelClass,
 * extras). As in the real factory, the extras form falls back to the plain one, which a factory must override
 * unless it needs the extras.
 */
package androidx.lifecycle

import viewmodel.MutableCreationExtras

interface d1_2 {
    fun <T : ViewModel> a(modelClass: Class<T>): T =
        throw UnsupportedOperationException("This factory needs creation extras: call b(modelClass, extras)")

    fun <T : ViewModel> b(modelClass: Class<T>, extras: MutableCreationExtras): T = a(modelClass)
}

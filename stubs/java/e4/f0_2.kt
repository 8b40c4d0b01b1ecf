/** Stand-in for Glide's shrunk MultiModelLoaderFactory: a = the loader from one model class to one data class. */
package e4

interface f0_2 {
    fun a(modelClass: Class<*>, dataClass: Class<*>): a0_2
}

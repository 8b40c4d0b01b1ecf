/** Stand-in for Glide's shrunk ModelLoader (the loaders the merged factory builds). */
package e4

/**
 * Declares none of ModelLoader's methods, buildLoadData and handles, so a loader here loads
 * nothing.
 */
interface a0_2

/** Stand-in for Glide's shrunk ModelLoaderFactory: z = build a loader with the multi-model factory. */
package e4

interface b0_2 {
    fun z(factory: f0_2): a0_2
}

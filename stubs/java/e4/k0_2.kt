/** Stand-in for Glide's shrunk UriLoader: content Uris through the factory's fetchers. */
package e4

class k0_2(@JvmField val factory: j0_2) : a0_2

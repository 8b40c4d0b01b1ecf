/** Stand-in for an R8-merged static check under appcompat's short package: q = the value must be there. */
package g

object c_2 {
    @JvmStatic
    fun q(value: Any?) {
        requireNotNull(value)
    }
}

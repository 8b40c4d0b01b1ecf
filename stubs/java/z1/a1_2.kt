/** Stand-in for material's shrunk ViewUtils.RelativePadding: a start, b top, c end, d bottom. */
package z1

class a1_2(@JvmField var a: Int, @JvmField var b: Int, @JvmField var c: Int, @JvmField var d: Int)

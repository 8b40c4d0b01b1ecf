/** Stand-in for ML Kit's shrunk FaceDetection: f = getClient(). */
package zb

object d_2 {
    @JvmStatic
    fun f(): cc.a_2 = cc.a_2
}

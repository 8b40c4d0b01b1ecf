/** Stand-in for Glide's shrunk Executors holder: a = the main-thread executor. */
package s4

import com.bumptech.glide.util.Executors
import java.util.concurrent.Executor

object f_2 {
    @JvmField
    val a: Executor = Executors.mainThreadExecutor()
}

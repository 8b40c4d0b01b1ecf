/*
 * Each run mutates the caller's IntRef in place, where the scheduling code reads the total.
 */
package ticker

import java.util.TimerTask
import kotlin.jvm.internal.Ref.IntRef

/** Counts the splash's seconds: adds step to the counter on every tick. */
class TickTask(private val counter: IntRef, private val step: Int) : TimerTask() {
    override fun run() {
        counter.element += step
    }
}

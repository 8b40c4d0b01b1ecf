/*
 * Defines a contract that turns a Context and input into an Intent and reads a result back, plus
 * static helpers in its companion. Most helpers measure rectangles for directional focus search:
 * overlap across the move axis, position along it, edge gaps and centre offsets, which
 * isBetterCandidate combines to rank one rect against another. Every geometry helper accepts only
 * the four View.FOCUS_ directions and throws IllegalArgumentException for any other. The other
 * helpers store surrounding text in EditorInfo extras and list running processes that share this
 * app's uid.
 */
package app.focus

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import process.ProcessInfo
import kotlin.math.abs
import kotlin.math.max

/**
 * Base for contracts that build an [Intent] from a [Context] and parse the returned result.
 * Also holds static helpers for directional focus search, same-uid process lookup and
 * surrounding text in [EditorInfo] extras.
 */
abstract class FocusNavigationContract {
    /**
     * Subclasses build the launch Intent from the input; the nullable return allows none.
     */
    abstract fun createIntent(context: Context, input: Any?): Intent?

    // No result is available without launching.
    open fun getSynchronousResult(
        context: Context,
        input: Any?
    ): SynchronousResult<Any?>? {
        return null
    }

    /**
     * Subclasses turn the returned Intent, which may be null, and the result code into the output
     * value.
     */
    abstract fun parseResult(
        intent: Intent?, resultCode: Int
    ): Any?

    companion object {
        @JvmStatic
        fun isBetterCandidate(
            direction: Int,
            source: Rect,
            candidate: Rect,
            rest: Rect
        ): Boolean {
            val directedCandidateInitially = isInDirection(direction, source, candidate)
            val directedRestInitially = isInDirection(direction, source, rest)
            // Only a candidate that lines up with the source, while the rest does not, can win.
            if (directedRestInitially || !directedCandidateInitially) {
                return false
            }
            // The candidate wins if the rest is not fully past the source's edge.
            when (direction) {
                // Example for UP: source top 100 and rest bottom 120 mean the rest reaches below
                // the source's top, so the candidate wins at once.
                View.FOCUS_LEFT -> if (source.left < rest.right) {
                    return true
                }
                View.FOCUS_UP -> if (source.top < rest.bottom) {
                    return true
                }
                View.FOCUS_RIGHT -> if (source.right > rest.left) {
                    return true
                }
                View.FOCUS_DOWN -> if (source.bottom > rest.top) {
                    return true
                }
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
            // Horizontal moves always prefer the lined-up candidate.
            if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
                return true
            }
            // Otherwise the candidate wins if its gap is smaller than the distance to the rest's far edge.
            val distance1 = getGapInDirection(direction, source, candidate)
            // For DOWN the far-edge distance is rest.bottom − source.bottom, the mirror of UP's
            // source.top − rest.top.
            val (sTop, oTop) = when (direction) {
                View.FOCUS_LEFT -> source.left to rest.left
                View.FOCUS_UP -> source.top to rest.top
                View.FOCUS_RIGHT -> rest.right to source.right
                View.FOCUS_DOWN -> rest.bottom to source.bottom
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
            // Example for UP: source top 100, rest spanning 50..90 and candidate bottom 80 give a
            // gap of 20 against 100 − 50 = 50, so the candidate wins; max keeps the bound at least
            // 1, so a zero gap still wins when the rest's far edge is not past the source's.
            return distance1 < max(1, sTop - oTop)
        }

        @JvmStatic
        fun isInDirection(direction: Int, source: Rect, candidate: Rect): Boolean {
            // Bounds are inclusive, so touching rects count as lined up: for LEFT, source 10..20
            // and candidate 20..30 vertically meet at y = 20 and pass.
            return when (direction) {
                View.FOCUS_LEFT -> candidate.bottom >= source.top &&
                        candidate.top <= source.bottom
                View.FOCUS_UP -> candidate.right >= source.left && candidate.left <= source.right
                View.FOCUS_RIGHT -> candidate.bottom >= source.top &&
                        candidate.top <= source.bottom
                View.FOCUS_DOWN -> candidate.right >= source.left && candidate.left <= source.right
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        /**
         * Put [text] and the selection into the extras of [info].
         *
         * @param text The text
         * @param selectionHead The selection head relative to the [text]
         * @param selectionEnd The selection end relative to the [text]
         */
        @JvmStatic
        fun setSurroundingText(
            info: EditorInfo,
            text: CharSequence?,
            selectionHead: Int,
            selectionEnd: Int
        ) {
            // Existing extras are kept and added to; a new Bundle is attached only when info has
            // none.
            val extras = info.extras ?: run {
                val extras = Bundle()
                info.extras = extras
                extras
            }
            // The text is copied with its spans, so later edits to the caller's text do not reach
            // the extras; null text stores a null value under the key.
            val ss: SpannableStringBuilder? = if (text != null) {
                SpannableStringBuilder(text)
            } else {
                null
            }
            extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", ss)
            // Selection offsets are stored as given, with no check against the text length.
            extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        @JvmStatic
        fun isBeyondInDirection(
            direction: Int,
            source: Rect,
            dest: Rect
        ): Boolean {
            // For LEFT, source 100..200 and dest 50..150 pass both tests, while dest 50..250 fails
            // because its right edge is not left of the source's right edge.
            return when (direction) {
                View.FOCUS_LEFT -> (source.right > dest.right || source.left >= dest.right) &&
                        source.left > dest.left
                View.FOCUS_UP -> (source.bottom > dest.bottom || source.top >= dest.bottom) &&
                        source.top > dest.top
                View.FOCUS_RIGHT -> (source.left < dest.left || source.right <= dest.left) &&
                        source.right < dest.right
                View.FOCUS_DOWN -> (source.top < dest.top || source.bottom <= dest.top) &&
                        source.bottom < dest.bottom
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<ProcessInfo> {
            val listResult: ArrayList<ProcessInfo> = ArrayList()
            val myUid = context.applicationInfo.uid
            val myProcessName = context.applicationInfo.processName
            // A missing ActivityManager or a null process list both yield an empty result rather
            // than an error.
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val list = manager?.runningAppProcesses ?: emptyList()
            val runningAppProcesses = list.toList()
            for (process in runningAppProcesses) {
                // Only processes under this app's uid are kept; the last argument is true for the
                // one whose name equals the application's processName.
                if (process.uid == myUid) {
                    listResult.add(
                        ProcessInfo(
                            process.pid,
                            process.importance,
                            process.processName,
                            process.processName == myProcessName
                        )
                    )
                }
            }
            return listResult
        }

        @JvmStatic
        fun getGapInDirection(
            direction: Int,
            source: Rect,
            dest: Rect
        ): Int {
            // Clamped at zero when the rects overlap along the axis.
            if ((direction == View.FOCUS_LEFT)) {
                // Example: source.left 100 and dest.right 60 give 40, while dest.right 120 gives
                // 0.
                return max(0, source.left - dest.right)
            }
            if ((direction == View.FOCUS_RIGHT)) {
                return max(0, dest.left - source.right)
            }
            if ((direction == View.FOCUS_UP)) {
                return max(0, source.top - dest.bottom)
            }
            return if ((direction == View.FOCUS_DOWN)) {
                max(0, dest.top - source.bottom)
            } else {
                throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        @JvmStatic
        fun getCenterDistance(
            direction: Int,
            source: Rect,
            dest: Rect
        ): Int {
            // Measures the offset of centres across the move axis using integer halves: for LEFT,
            // source top 0 height 100 has centre 50, dest top 40 height 30 has centre 55, giving
            // 5.
            return if ((direction == View.FOCUS_LEFT) || (direction == View.FOCUS_RIGHT)) {
                abs((source.top + (source.height() / 2)) - (dest.top + (dest.height() / 2)))
            } else if ((direction == View.FOCUS_UP) || (direction == View.FOCUS_DOWN)) {
                abs(
                    (source.left + (source.width() / 2)) - (dest.left + (dest.width() / 2))
                )
            } else {
                throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }
    }
}

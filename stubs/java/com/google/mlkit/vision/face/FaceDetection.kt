package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.Color
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import kotlin.math.max

/*
 * STAND-IN for ML Kit face detection, a plain detector that decides from the image's pixels. ML Kit
 * is served only from Google's own repository, and no served Java library that finds faces works
 * here: OpenIMAJ's pure-Java Haar detector needs artifacts that only its own repository holds, and
 * OpenCV's Java builds bring native code for each machine and cascades trained on photographs, which
 * a test cannot make. A face here is a large skin-toned region (YCbCr skin test) of a face's shape
 * that encloses darker features such as eyes and a mouth; a flat skin-coloured card, a landscape or
 * a blank image holds none.
 */

object FaceDetection {
    @JvmStatic
    fun getClient(): FaceDetector = FaceDetector()
}

/**
 * Carries no data; ML Kit's Face gives its bounding box, head angles, landmarks and contours.
 */
class Face internal constructor()

class FaceDetector internal constructor() {

    /**
     * Detects on the calling thread and returns a completed task; ML Kit runs detection in the
     * background and completes the task later.
     */
    fun process(image: InputImage): Task<List<Face>> = Tasks.forResult(detect(image.bitmap))

    private fun detect(bitmap: Bitmap): List<Face> {
        val step = max(1, max(bitmap.width, bitmap.height) / GRID)
        val w = bitmap.width / step
        val h = bitmap.height / step
        if (w < 8 || h < 8) return emptyList()
        val cells = 0 until w * h
        val skin = BooleanArray(w * h) { isSkin(bitmap.getPixel(it % w * step, it / w * step)) }
        val queue = IntArray(w * h)

        // The largest 4-connected skin region.
        val region = IntArray(w * h) { -1 }
        var best = -1
        var area = 0
        for (start in cells) {
            if (!skin[start] || region[start] >= 0) continue
            val size = fill(start, w, queue, { skin[it] && region[it] < 0 }) { region[it] = start }
            if (size > area) {
                best = start
                area = size
            }
        }
        if (best < 0) return emptyList()
        val own = cells.filter { region[it] == best }
        val left = own.minOf { it % w }
        val right = own.maxOf { it % w }
        val top = own.minOf { it / w }
        val bottom = own.maxOf { it / w }
        val boxW = right - left + 1
        val boxH = bottom - top + 1
        if (area < w * h * 0.03 || boxH < boxW * 0.8 || boxH > boxW * 2.2 || area < boxW * boxH * 0.45) return emptyList()

        // Features: cells of the box that the region encloses, i.e. not reachable from the box's
        // edge without crossing the region.
        val inBox = { i: Int -> i % w in left..right && i / w in top..bottom }
        val outside = BooleanArray(w * h)
        val open = { i: Int -> inBox(i) && region[i] != best && !outside[i] }
        for (i in cells) {
            if ((i % w == left || i % w == right || i / w == top || i / w == bottom) && open(i)) {
                fill(i, w, queue, open) { outside[it] = true }
            }
        }
        val enclosed = cells.count(open)
        if (enclosed < max(2, area / 100)) return emptyList()
        // At most one face per image, from the largest skin region; ML Kit reports every face it
        // finds.
        return listOf(Face())
    }

    /** Marks the cells reachable from start through 4-neighbours that pass test; gives their count. */
    private fun fill(start: Int, w: Int, queue: IntArray, test: (Int) -> Boolean, mark: (Int) -> Unit): Int {
        var head = 0
        var tail = 0
        queue[tail++] = start
        mark(start)
        while (head < tail) {
            val i = queue[head++]
            val x = i % w
            for (n in intArrayOf(if (x > 0) i - 1 else -1, if (x < w - 1) i + 1 else -1, i - w, i + w)) {
                if (n in queue.indices && test(n)) {
                    mark(n)
                    queue[tail++] = n
                }
            }
        }
        return tail
    }

    /** Skin tones in YCbCr (Chai and Ngan's ranges), leaving out very dark pixels. */
    private fun isSkin(color: Int): Boolean {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        val y = 0.299 * r + 0.587 * g + 0.114 * b
        val cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b
        val cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b
        return y > 40 && cb in 77.0..127.0 && cr in 133.0..173.0
    }

    private companion object {
        const val GRID = 96
    }
}

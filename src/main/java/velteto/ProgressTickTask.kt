package velteto

import android.os.Handler
import android.os.Looper
import com.genius.velteto.a_2
import java.util.TimerTask

class ProgressTickTask(val progressBar: a_2) : TimerTask() {
        override fun run() {
            // The count is raised with the view update, on the main thread, so each update sees
            // its own tick.
            val viewActionRunnable = Runnable { progressBar.c++; ViewActionRunnable(progressBar, 0).run() }
            // View work must run on the main thread, so it runs inline there and is posted
            // otherwise.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                viewActionRunnable.run()
            } else {
                (progressBar.e.value as Handler).post(viewActionRunnable)
            }
        }
    }

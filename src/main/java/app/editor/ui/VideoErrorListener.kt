/*
 * Hides the video on any playback error; returning true marks it handled, so VideoView shows no
 * error dialog.
 */
package app.editor.ui

import android.media.MediaPlayer
import android.widget.VideoView
import com.daltaza.editor.utils.setGone

class VideoErrorListener(private val videoView: VideoView) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        videoView.setGone()
        return true
    }
}

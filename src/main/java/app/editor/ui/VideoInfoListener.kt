/*
 * Hides the video view when the player reports it is not playing video; every info code returns
 * false, as unhandled.
 */
package app.editor.ui

import android.media.MediaPlayer
import android.widget.VideoView
import com.daltaza.editor.utils.setGone

class VideoInfoListener(private val videoView: VideoView) : MediaPlayer.OnInfoListener {
    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_NOT_PLAYING) {
            videoView.setGone()
        }
        return false
    }
}

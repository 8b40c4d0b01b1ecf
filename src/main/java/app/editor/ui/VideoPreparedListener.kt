package app.editor.ui

import android.media.MediaPlayer
import android.widget.VideoView

class VideoPreparedListener(
    private val videoView: VideoView,
    private val scaledView: VideoView
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        try {
            val videoRatio = mp.videoWidth.toFloat() / mp.videoHeight
            val viewRatio = videoView.width.toFloat() / videoView.height
            // A 1920x1080 video in a 1080x1920 view: 1.78 / 0.5625 ≈ 3.16, so width is stretched.
            // Below 1, height stretches instead.
            val ratio = videoRatio / viewRatio

            if (ratio >= 1f) {
                scaledView.scaleX = ratio
            } else {
                scaledView.scaleY = 1f / ratio
            }
        } catch (e: IllegalArgumentException) {
            // the ratio is not a finite number when a size is zero; keep the current scale
        }
        // Loops so the video replays.
        mp.isLooping = true
        videoView.start()
    }
}

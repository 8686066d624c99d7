package nl.peldalio.mediapager

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.velmevo.analytics.AnalyticsRepository
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.databinding.ActivityFullscreenvideoActivityBinding
import nl.peldalio.models.mediapager.TGVideo
import nl.peldalio.utils.VideoPlayer

/**
 * Plays one in-article video fullscreen in landscape; the close button ends it.
 */
class TGFullscreenVideoActivity : AppCompatActivity(), TGVideoPlayerCloseHandler {

    @set:Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper

    @set:Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @set:Inject
    lateinit var videoPlayer: VideoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        TGApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        val binding = DataBindingUtil.setContentView<ActivityFullscreenvideoActivityBinding>(this, R.layout.activity_fullscreenvideo_activity)
        binding.closeHandler = this

        val video: TGVideo = intent.getParcelableExtra(EXTRA_VIDEO) ?: run {
            finish()
            return
        }
        videoPlayer.initialize(this, SESSION, binding.agnoPlayerView, binding.agnoMiniPlayer)
        videoPlayer.onFullScreenChanged(true)
        lifecycleScope.launch {
            videoPlayer.load(video) { playerItem ->
                if (playerItem != null) {
                    analyticsHelper.trackVideoPlayed(video)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.stop()
    }

    override fun close() {
        finish()
    }

    companion object {
        private const val EXTRA_VIDEO = "video"
        private const val SESSION = "fullscreen_video"

        @JvmStatic
        fun newIntent(context: Context, video: TGVideo): Intent =
            Intent(context, TGFullscreenVideoActivity::class.java).putExtra(EXTRA_VIDEO, video)
    }
}

/*
 * Plays a muted onboarding video from a raw resource while an OnBoardingDialogFragment sits on top
 * of it, and steps through tutorial states. onCreateView inflates the binding. onViewCreated then
 * shows the dialog and builds the player, and building the player is what creates the
 * ProgressTracker. The tracker reports playback positions to progress(). Once a position reaches
 * the integer resource tied to the current state, the video pauses and the dialog shows its next
 * button. A next click stores the new state and resumes playback, while a stop click pops this
 * fragment and purges the tracker.
 */
package io.quabevan.zoov.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentOnboardingBinding
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.OnBoardingDialogFragment
import io.quabevan.zoov.view.OnBoardingDialogFragment.State

class OnBoardingFragment : BaseFragment<BaseFragment.BaseFragmentListener>(),
    ProgressTracker.PositionListener {

    private var binding: FragmentOnboardingBinding? = null
    /**
     * Throws if binding is still null, so it may be used only after onCreateView has run.
     */
    private fun getBinding() = binding!!

    /**
     * The starting state, whose timing resource decides where the first pause happens.
     */
    var state = State.SCAN
    private lateinit var progressTracker: ProgressTracker
    lateinit var logoutFragment: OnBoardingDialogFragment

    private fun showTutorial() {
        logoutFragment = OnBoardingDialogFragment().apply {
            // This lambda reads progressTracker, which is assigned later in setupPlayer. It only
            // works because it runs on a click, after setupTutorial has finished both steps.
            onStopClickListener = {
                this@OnBoardingFragment.findNavController().popBackStack()
                progressTracker.purgeHandler()
            }
            onNextClickListener = {
                updateStateAndPlay(it)
            }
        }
        logoutFragment.show(parentFragmentManager, "tutorial")
    }

    fun updateStateAndPlay(newState: State) {
        state = newState
        // Assumes a player is already attached to the view; with none, the `!!` throws.
        val playing = getBinding().playerView.player?.isPlaying!!
        if (!playing)
            getBinding().playerView.player?.play()
    }

    private fun setupTutorial() {
        // The dialog is shown before the player exists. Its listeners only touch the player and
        // tracker when the user clicks, so this order is allowed.
        showTutorial()
        setupPlayer()
    }

    private fun setupPlayer() {
        getBinding().playerView.visibility = View.VISIBLE
        val bandwidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()
        val simpleExoPlayerBuilder = SimpleExoPlayer.Builder(requireContext())
        simpleExoPlayerBuilder.setBandwidthMeter(bandwidthMeter)
        val simpleExoPlayer = simpleExoPlayerBuilder.build()

        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), getString(R.string.zoov_app_name)),
            bandwidthMeter
        )

        val rawResourceDataSource =
            RawResourceDataSource.buildRawResourceUri(R.raw.onboarding)
        val mediaItem = MediaItem.Builder()
            .setUri(rawResourceDataSource)
            .build()
        val progressiveMediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

        simpleExoPlayer.apply {
            // Muted and not repeating. playWhenReady makes playback start as soon as prepare()
            // below has finished.
            volume = 0f
            repeatMode = Player.REPEAT_MODE_OFF
            playWhenReady = true
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            setMediaSource(progressiveMediaSource)
        }
        getBinding().playerView.apply {
            defaultArtwork = ContextCompat.getDrawable(requireContext(), R.drawable.card_visa)
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            useController = false
            player = simpleExoPlayer
        }
        // prepare() is called after the media source is set. The tracker is created last so it
        // observes a player that is fully configured.
        simpleExoPlayer.prepare()
        progressTracker = ProgressTracker(simpleExoPlayer, this@OnBoardingFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingBinding.inflate(inflater)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTutorial()
    }

    override fun progress(position: Int) {
        // If the fragment is detached, context is null and the position is ignored.
        context?.resources?.let { res ->
            val timing = res.getInteger(state.timing)
            when {
                position == 0 -> {
                    // A position of 0 triggers prepare() again on the player found through the
                    // view hierarchy.
                    requireView().findViewById<PlayerView>(R.id.player_view).player?.prepare()
                }
                timing <= position -> {
                    getBinding().playerView.player?.pause()
                    logoutFragment.displayNextButton()
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        // The tracker is purged before the player is released. progressTracker is lateinit, so
        // this relies on setupPlayer having run.
        progressTracker.purgeHandler()
        getBinding().playerView.player?.release()
        super.onDestroyView()
    }
}

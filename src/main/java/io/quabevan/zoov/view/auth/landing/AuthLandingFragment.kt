/*
 * Welcome screen with a muted looping video, the terms link, and a Continue button that logs an
 * analytics event and opens the phone screen. A player is created for each view and handed to the
 * player view, which holds the only reference to it. onDestroyView releases the player through
 * that view before the binding is dropped.
 */
package io.quabevan.zoov.view.auth.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentAuthLandingBinding
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.CustomTabs

/**
 * Welcome screen of a signed-out rider: the video, what the service offers, the terms, then
 * Continue to sign in with a phone number.
 */
class AuthLandingFragment : Fragment() {

    private var _binding: FragmentAuthLandingBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAuthLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlayer()
        binding.textViewTerms.setOnClickListener { CustomTabs.openCgus(requireContext()) }
        binding.buttonContinue.setOnClickListener {
            Analytics.logEvent(context, "click_landing_continue")
            findNavController().navigate(AuthLandingFragmentDirections.actionAuthPhoneFragment())
        }
    }

    /**
     * The video plays muted and in a loop behind the thumbnail, which it covers once it runs.
     */
    private fun setupPlayer() {
        // Volume 0 mutes the video, REPEAT_MODE_ALL loops the single item, and playWhenReady
        // starts playback as soon as preparation ends.
        val player = SimpleExoPlayer.Builder(requireContext()).build().apply {
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.onboarding)))
        }
        binding.playerView.apply {
            // Zoom fills the view by cropping, and no playback controls are shown.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            useController = false
            this.player = player
        }
        // Prepared after it is attached, so the first frame renders into the view.
        player.prepare()
    }

    override fun onDestroyView() {
        // Done before the binding is nulled, because binding throws once it is null.
        binding.playerView.player?.release()
        binding.playerView.player = null
        super.onDestroyView()
        _binding = null
    }
}

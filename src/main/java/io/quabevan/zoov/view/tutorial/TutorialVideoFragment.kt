/*
 * Shows one tutorial page described by the AvailableTutorials value in the arguments bundle.
 * onViewCreated sets the three texts and picks the media. For a video it builds an ExoPlayer on a
 * raw resource and attaches it to the player view; otherwise it sets the image. The player lives
 * only as long as the view: it pauses and plays with the fragment and is released in
 * onDestroyView.
 */
package io.quabevan.zoov.view.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import io.quabevan.zoov.databinding.FragmentTutorialItemBinding

/**
 * One tutorial page: its title, its media (a looping muted video for mediaType 1, an image
 * otherwise) and its two instructions.
 */
class TutorialVideoFragment : Fragment() {

    private var binding: FragmentTutorialItemBinding? = null
    private var player: SimpleExoPlayer? = null

    /**
     * Read from the arguments on each access. Only newInstance sets them, so a fragment created
     * any other way throws here.
     */
    private val tutorial: AvailableTutorials
        get() = requireArguments().getSerializable(ARG_TUTORIAL) as AvailableTutorials

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTutorialItemBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = tutorial.info
        val binding = binding!!
        binding.tutorialTitle.setText(info.titleId)
        binding.tutorialInstructionPrimary.setText(info.descriptionId)
        binding.tutorialInstructionSecondary.setText(info.descriptionId2)
        // The secondary instruction is left out when it repeats the first one.
        binding.tutorialInstructionSecondary.isVisible = info.descriptionId2 != info.descriptionId
        if (info.titleDrawable == MEDIA_VIDEO) {
            // INVISIBLE keeps the image's space in the layout while the player view shows the
            // video.
            binding.tutorialImage.visibility = View.INVISIBLE
            binding.tutorialPlayerView.isVisible = true
            binding.tutorialPlayerView.player = buildPlayer(info.resourceId)
        } else {
            binding.tutorialPlayerView.isVisible = false
            binding.tutorialImage.setImageResource(info.resourceId)
        }
    }

    /**
     * The player starts as soon as it is prepared, loops forever and has zero volume. It is also
     * kept in player, which the lifecycle methods below use.
     */
    private fun buildPlayer(rawId: Int): SimpleExoPlayer {
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "tutorial")
        val mediaItem = MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(rawId))
        return SimpleExoPlayer.Builder(requireContext()).build().apply {
            setMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem))
            repeatMode = Player.REPEAT_MODE_ALL
            volume = 0f
            playWhenReady = true
            prepare()
            player = this
        }
    }

    override fun onPause() {
        super.onPause()
        // The adapter resumes only the current page, so only the visible page's video plays. Image
        // pages have no player, so this does nothing for them.
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view lets go of the player before the release. Both references are then cleared, so
        // a new view builds a new player.
        binding?.tutorialPlayerView?.player = null
        player?.release()
        player = null
        binding = null
    }

    companion object {
        /** TutorialInfo.titleDrawable of a page whose resource is a raw video. */
        private const val MEDIA_VIDEO = 1
        private const val ARG_TUTORIAL = "arg_tutorial"

        /**
         * Sets the argument read by tutorial, so pages must be created here rather than through
         * the constructor.
         */
        fun newInstance(tutorial: AvailableTutorials) = TutorialVideoFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_TUTORIAL, tutorial) }
        }
    }
}

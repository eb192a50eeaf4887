/*
 * Shows one level of a post-trip feedback tree and walks the user down it. Picking an item
 * navigates to a new copy of this fragment with that subtree and a higher step count. A node with
 * no children shows the comment entry, and sending passes the text to the ViewModel. The
 * ViewModel's state LiveData then drives loading, inline errors, an email fallback, or finishing
 * the trip, which goes back home and opens a rating modal. The fragment and the list adapter share
 * `commentDataHolder`: the fragment changes its fields and then calls `notifyDataSetChanged` so
 * the adapter redraws.
 */
package io.quabevan.zoov.view.trip_feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentTripFeedbackBinding
import io.quabevan.zoov.model.trip.Rate
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.extension.dp
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.map.home.HomeFragmentDirections
import io.quabevan.zoov.view.trip_feedback.tree.FeedbackSelectorRecyclerAdapter
import io.quabevan.zoov.view.trip_feedback.tree.FeedbackTree
import io.quabevan.zoov.view.trip_feedback.tree.ViewHolderFeedbackComment

/**
 * Acts as the adapter's listener, so item taps arrive in `onSelectItem` and the send button
 * arrives in `onClickSend`.
 */
class TripFeedbackFragment :
	BaseFragment<BaseFragment.BaseFragmentListener>(),
	FeedbackSelectorRecyclerAdapter.FeedbackSelectorRecyclerAdapterListener {

	companion object {
	}

	private val args by navArgs<TripFeedbackFragmentArgs>()
	private val viewModel: TripFeedbackViewModel by viewModels()

	private var _binding: FragmentTripFeedbackBinding? = null
	/**
	 * Valid only between `onCreateView` and `onDestroyView`; reading it outside that window throws
	 * a NullPointerException, because `_binding` is cleared on destroy.
	 */
	private val binding get() = _binding!!

	private lateinit var tree: FeedbackTree
	/**
	 * Lives as long as the fragment, not the view, so the error, loading flag and typed text
	 * survive a view rebuild until the fragment itself is dropped.
	 */
	private val commentDataHolder: ViewHolderFeedbackComment.CommentDataHolder = ViewHolderFeedbackComment.CommentDataHolder()

	private val scrollListener = object : RecyclerView.OnScrollListener() {

		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			super.onScrolled(recyclerView, dx, dy)

			recyclerView.let {
				// The cast relies on `setupViews` installing a `LinearLayoutManager`; with any
				// other layout manager this throws ClassCastException.
				val linearLayoutManager = it.layoutManager as LinearLayoutManager
				// The app bar stays flat while the first row is fully visible and lifts to 8dp as
				// soon as the list has scrolled past it.
				setAppBarElevation(
					if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
						0.0f
					} else {
						it.context.dp(8)
					}
				)
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentTripFeedbackBinding.inflate(inflater)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Bound to `viewLifecycleOwner`, so no state reaches `setRestitutionStatus` after the
		// view, and with it `binding`, is gone.
		viewModel.liveDataRestitutionStatus.observe(viewLifecycleOwner, Observer(::setRestitutionStatus))

		// Must run before `setupViews`, which reads `tree.child`. Deeper levels receive their
		// subtree through the nav args, and the first screen gets null and builds the default
		// tree.
		tree = args.feedbackTree ?: createFeedbackTree()
		setupViews()
		viewModel.init(args)

		// Runs whenever the view is created with a TOP rate, including when the view is rebuilt.
		if (args.rate == Rate.TOP) {
			requestAppReview()
		}
	}

	override fun onStop() {
		super.onStop()
		binding.root.hideKeyBoard()
	}

	/**
	 * Shows errors inside the comment row by storing them in the shared holder and redrawing the
	 * list.
	 */
	override fun showErrorMessage(message: String) {
		commentDataHolder.error = message
		binding.recyclerView.adapter!!.notifyDataSetChanged()
	}

	private fun sendReportEmail(emailBody: String) {
		ZoovLog.SUPPORT.i("Error to send report message")

		// `ACTION_SENDTO` with a mailto URI limits the chooser to email clients. The body comes
		// from the ViewModel's error state.
		val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
			data = Uri.parse("mailto:support@mail.example") // only email apps should handle this
			putExtra(Intent.EXTRA_SUBJECT, "Feedback Cyclo")
			putExtra(Intent.EXTRA_TEXT, emailBody)
		}
		try {
			startActivity(emailIntent)
		} catch (e: ActivityNotFoundException) {
			ZoovLog.SUPPORT.i(e, "No email app to send report")
		}
		// Runs even when no email app exists, so the user is never stuck on this screen after a
		// failed send.
		finishTrip()
	}

	private fun finishTrip() {
		mainViewModel.onTripFinished()

		// Home must become the current destination first, because the modal actions below belong
		// to `HomeFragmentDirections`.
		findNavController().navigate(TripFeedbackFragmentDirections.actionGlobalHomeFragment())
		when (args.rate) {
			Rate.TOP, Rate.GOOD -> findNavController().navigate(HomeFragmentDirections.actionTripFeedbackGoodModalFragment())
			Rate.BAD -> findNavController().navigate(HomeFragmentDirections.actionTripFeedbackBadModalFragment())
		}
	}

	private fun createFeedbackTree(): FeedbackTree {
		// A TOP rating gets a single root with no children, so its first screen goes straight to
		// the comment question. GOOD and BAD both get the full tree below.
		if (args.rate == Rate.TOP) {
			return FeedbackTree(0, childTitle = R.string.trip_feedback_good_question, haveParent = false, child = null)
		}
		// The root has no label (0), and each option carries a string key such as "flat-tire" next
		// to its label resource.
		return FeedbackTree(
			0,
			childTitle = R.string.trip_feedback_tree_question_start,
			haveParent = false,
			child = arrayListOf(
				FeedbackTree(
					R.string.trip_feedback_tree_1_name,
					childTitle = R.string.trip_feedback_tree_question_middle,
					child = arrayListOf(
						FeedbackTree(R.string.trip_feedback_tree_1_1_name, "locked-wheel-from-start", R.string.trip_feedback_tree_question_comment),
						FeedbackTree(R.string.trip_feedback_tree_1_2_name, "no-assist-from-start", R.string.trip_feedback_tree_question_comment),
						FeedbackTree(R.string.trip_feedback_tree_1_3_name, "no-assist-during-trip", R.string.trip_feedback_tree_question_comment),
						FeedbackTree(R.string.trip_feedback_tree_1_4_name, "irregular-assist", R.string.trip_feedback_tree_question_comment),
						FeedbackTree(R.string.trip_feedback_tree_extra_other, "other", R.string.trip_feedback_tree_question_comment_other, true)
					)
				),
				FeedbackTree(
					R.string.trip_feedback_tree_2_name,
					childTitle = R.string.trip_feedback_tree_question_middle,
					child = arrayListOf(
						FeedbackTree(R.string.trip_feedback_tree_2_1_name, "flat-tire", R.string.trip_feedback_tree_question_comment),
						FeedbackTree(R.string.trip_feedback_tree_2_2_name, "blocked-saddle", R.string.trip_feedback_tree_question_comment),
						FeedbackTree(R.string.trip_feedback_tree_2_3_name, "loose-saddle", R.string.trip_feedback_tree_question_comment),
						FeedbackTree(R.string.trip_feedback_tree_extra_other, "other", R.string.trip_feedback_tree_question_comment_other, true)
					)
				),
				FeedbackTree(
					R.string.trip_feedback_tree_3_name,
					childTitle = R.string.trip_feedback_tree_question_middle,
					requireComment = true,
					child = arrayListOf(
						FeedbackTree(R.string.trip_feedback_tree_3_1_name, "hard-to-start-trip", R.string.trip_feedback_tree_question_comment, true),
						FeedbackTree(R.string.trip_feedback_tree_3_2_name, "hard-to-start-trip", R.string.trip_feedback_tree_question_comment, true),
						FeedbackTree(R.string.trip_feedback_tree_3_3_name, "other", R.string.trip_feedback_tree_question_comment, true)
					)
				),
				FeedbackTree(R.string.trip_feedback_tree_extra_other, "other", R.string.trip_feedback_tree_question_middle, true),
			)
		)
	}

	private fun setupViews() {
		binding.appbar.let { binding ->
			var totalSteps = 1
			val currentStep: Int
			when (args.rate) {
				Rate.TOP -> totalSteps = 1
				Rate.GOOD -> totalSteps = 3
				Rate.BAD -> totalSteps = 3
			}
			if (tree.child == null) {
				currentStep = totalSteps
			} else {
				currentStep = args.currentStep
			}
			val currentStepText = "$currentStep/$totalSteps"

			binding.textViewStep.text = currentStepText
			binding.progressBarStep.max = totalSteps
			binding.progressBarStep.progress = currentStep
		}
		setAppBarElevation(0f)

		// Gets the shared holder so the comment row can show the text, error and loading state set
		// by this fragment.
		val adapter = FeedbackSelectorRecyclerAdapter(tree, commentDataHolder)
		adapter.listener = this

		binding.recyclerView.apply {
			layoutManager = LinearLayoutManager(this@TripFeedbackFragment.context, LinearLayoutManager.VERTICAL, false)
			this.adapter = adapter
		}
		binding.recyclerView.addOnScrollListener(scrollListener)
		binding.appbar.toolbar.toolbar.setNavigationOnClickListener {
			// Going back pops this level and returns to the parent level of the tree.
			activity?.onBackPressed()
		}
	}

	private fun setAppBarElevation(elevation: Float) {
		binding.appbar.root.elevation = elevation
	}

	override fun onClickSend(comment: String) {
		val trimmedComment = comment.trim()

		// A comment is required if any earlier level required one (carried in the args) or if the
		// current node does. For example, "   " trims to "" and is rejected with an inline error
		// instead of being sent.
		if ((args.requireComment || args.feedbackTree?.requireComment == true) && trimmedComment.isBlank()) {
			commentDataHolder.error = getString(R.string.report_field_missing_description)
			binding.recyclerView.adapter!!.notifyDataSetChanged()
			return
		}

		// Stored so the trimmed text is shown again when the list redraws during loading.
		commentDataHolder.textFieldContent = trimmedComment
		// Sends the last known location, which is null if no fix has been received yet.
		viewModel.send(trimmedComment, mainViewModel.liveDataLocation.value?.location)
	}

	private fun showLoading() {
		commentDataHolder.isLoading = true
		binding.recyclerView.adapter!!.notifyDataSetChanged()
		// Closes the keyboard so the loading state in the list is not hidden behind it.
		binding.recyclerView.hideKeyBoard()
	}

	private fun hideLoading() {
		commentDataHolder.isLoading = false
	}

	private fun setRestitutionStatus(state: TripFeedbackViewModel.TripFeedbackState) {
		// Logs the state's class name to trace the send flow.
		ZoovLog.TRIP.i("End Trip feedback state: ${state::class.java.canonicalName}")
		when (state) {
			is TripFeedbackViewModel.TripFeedbackState.Normal -> hideLoading()
			is TripFeedbackViewModel.TripFeedbackState.Loading -> showLoading()
			is TripFeedbackViewModel.TripFeedbackState.Success -> finishTrip()
			is TripFeedbackViewModel.TripFeedbackState.ErrorSendNeedEmail -> sendReportEmail(emailBody = state.emailBody)
			is TripFeedbackViewModel.TripFeedbackState.ShowSuccessMessage -> showSuccessMessage(getString(state.message))
			is TripFeedbackViewModel.TripFeedbackState.ShowErrorMessage -> showErrorMessage(state.error)
		}
	}

	override fun onSelectItem(item: FeedbackTree) {
		// `requireComment` only builds up: once a level sets it, every deeper level keeps it,
		// because it is ORed with the incoming argument.
		val requireComment = args.requireComment || item.requireComment

		// Opens this same fragment again with the chosen subtree, so each tree level is its own
		// back-stack entry and `currentStep` grows by one per choice.
		findNavController().navigate(
			TripFeedbackFragmentDirections.actionTripFeedbackFragmentSelf(
				endedTrip = args.endedTrip,
				rate = args.rate,
				feedbackTree = item,
				requireComment = requireComment,
				currentStep = args.currentStep + 1
			)
		)
	}

	/**
	 * Requests the in-app review flow.
	 *
	 * @param callback Optional callback which is invoked whether or not the review flow was successful
	 */
	private fun requestAppReview(callback: (() -> Unit)? = null) {
		val activity = requireActivity()
		// Clear the stored rate dialog state
		AppSettings.getSharedPreferences(activity).edit {
			remove("app_rate_dialog_last_display")
			remove("app_rate_dialog_allowed")
			remove("app_rate_dialog_last_display_epoch")
		}

		val reviewManager = ReviewManagerFactory.create(activity)
		val request = reviewManager.requestReviewFlow()
		// The listener receives the same task it is registered on, and reads the `ReviewInfo` from
		// that task.
		request.addOnCompleteListener(ReviewFlowListener(task = request, manager = reviewManager, activity = activity, callback = callback))
	}

	/**
	 * Listener which launches the review flow if the
	 * [ReviewInfo][com.google.android.play.core.review.ReviewInfo] request succeeded
	 *
	 * @param task Task started with the [ReviewManager]
	 * @param manager Handle to the reviewManager, used to launch the request
	 * @param activity Activity where the request will be launched
	 * @param callback Optional callback which is invoked whether or not the review flow was successful
	 *
	 * @see [requestAppReview]
	 */
	private class ReviewFlowListener(
		private val task: Task<ReviewInfo>,
		private val manager: ReviewManager,
		private val activity: FragmentActivity,
		private val callback: (() -> Unit)? = null
	) : OnCompleteListener<ReviewInfo> {
		override fun onComplete(request: Task<ReviewInfo>) {
			if (request.isSuccessful) { // On success, show the in-app review dialog
				// Read only after a successful completion; reading `result` from a failed task
				// would throw instead.
				val reviewInfo = task.result
				manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
					// `it.exception` is null when the flow ends normally, so this log also covers
					// the normal finish.
					ZoovLog.UI.i(it.exception, "In-app review flow finished")
					// The flow has finished.
					callback?.invoke()
				}
			} else {
				ZoovLog.UI.i(request.exception, "In-app review flow error")
				callback?.invoke()
			}
		}
	}
}

/*
 * Shows a full-screen dialog that pages through the requested tutorial screens and moves on by
 * itself as live bike state shows each step is done. onCreate reads the arguments set by
 * newInstance. onViewCreated then builds the pager and the call-to-action button, in that order.
 * Each bikeData update marks matching tutorials in completedTutorials, then
 * advanceToNextIncomplete jumps to the first unfinished page or dismisses the dialog. The host
 * must implement Listener, or attaching throws.
 */
package io.quabevan.zoov.view.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import b2pp.info.Info
import io.quabevan.zoov.R
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.bike.BikeData

class TutorialFragment : DialogFragment(), androidx.viewpager.widget.ViewPager.OnPageChangeListener {

    interface Listener

    private var listener: Listener? = null

    private var requestedTutorials: Array<AvailableTutorials>? = null

    /**
     * A missing key counts as not completed. Entries are only ever set to true and are never
     * cleared, so completion is sticky for the fragment's life.
     */
    private val completedTutorials = HashMap<AvailableTutorials, Boolean>()

    @StringRes
    private var titleTextId: Int? = null

    @StringRes
    private var ctaTextId: Int? = null

    /**
     * This is the page this fragment last moved to itself, starting at 0. User swipes do not
     * update it, so advanceToNextIncomplete can tell when the user has moved on.
     */
    private var currentPosition: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement Listener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialogStyle)
        arguments?.apply {
            // getInt returns 0 for a missing key. 0, which is also newInstance's default, becomes
            // null, meaning no custom text.
            titleTextId = getInt("title_text").takeIf { it != 0 }
            ctaTextId = getInt("cta_text").takeIf { it != 0 }

            @Suppress("UNCHECKED_CAST")
            val castAtempt = getSerializable("arg_requested_tutorials") as? Array<AvailableTutorials>

            requestedTutorials = castAtempt
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tutorial, container, false)
    }

    /**
     * This scans forward from the current page over completed tutorials and never goes back. For
     * example, with [STACK_OUT, BATTERY_IN] on page 0: if only STACK_OUT is complete, i stops at 1
     * and the pager moves there; if both are complete, i reaches 2 == size and the dialog is
     * dismissed.
     */
    private fun advanceToNextIncomplete() {
        val capturedPosition = currentPosition
        val viewPager = requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.tutorial_viewPager)

        if (capturedPosition != viewPager.currentItem) {
            return  // we've scrolled in the meantime sooo *drops mic*
        }

        // skip every tutorial that is already completed, starting at the current page
        var i = viewPager.currentItem
        val size = requestedTutorials!!.size
        while (i < size) {
            val currentCompletedTutorialInfo = requestedTutorials!![i]
            if (completedTutorials[currentCompletedTutorialInfo] != true) {
                break
            }
            i++
        }

        if (i == size) {
            dialog?.dismiss()
        } else {
            viewPager.currentItem = i
            currentPosition = i
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * The button is hidden on every page except the last (position + 1 == size). While scrolling
     * from the second-to-last page, it fades in with the scroll offset. For example, with 3
     * tutorials at position 1 and offset 0.4, alpha is 0.4.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (requestedTutorials?.size != position + 1) {
            view?.findViewById<AppCompatTextView>(R.id.tutorial_parent_ctaButton)?.let {
                it.isEnabled = false
                it.visibility = View.GONE
            }
        }

        if (requestedTutorials?.size == position +2) {
            view?.findViewById<AppCompatTextView>(R.id.tutorial_parent_ctaButton)?.let {
                it.isEnabled = true
                it.visibility = View.VISIBLE
                it.alpha = positionOffset
            }
        }
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title stays hidden unless a title string id was passed.
        val title = requireView().findViewById<AppCompatTextView>(R.id.tutorial_parent_title)
        title.visibility = View.GONE

        titleTextId?.also {
            title.visibility = View.VISIBLE
            title.text = getString(it)
        }

        setupPager()
        setupCtaButton()
    }

    private fun setupCtaButton() {
        // With one tutorial no scroll ever fades the button in, so it starts fully opaque.
        // Otherwise it starts transparent until onPageScrolled reveals it.
        if (requestedTutorials != null && requestedTutorials?.size == 1) {
            requireView().findViewById<AppCompatTextView>(R.id.tutorial_parent_ctaButton).alpha = 1.toFloat()
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tutorial_parent_ctaButton).alpha = 0.toFloat()
        }
        // Custom text is applied only if the resolved string is not blank; otherwise the layout's
        // own text remains.
        ctaTextId?.apply {
            getString(this).let {
                if (it.isNotBlank()) {
                    view?.findViewById<AppCompatTextView>(R.id.tutorial_parent_ctaButton)?.let {
                        it.text = getString(this)
                    }
                }
            }
        }
        view?.findViewById<AppCompatTextView>(R.id.tutorial_parent_ctaButton)?.let {
            // A click cancels the dialog whether or not the tutorials are completed.
            it.setOnClickListener {
                dialog?.cancel()
            }
        }
    }

    private fun setupPager() {

        // A single page needs no dots.
        if (requestedTutorials != null && requestedTutorials?.size == 1) {
            requireView().findViewById<DotsIndicator>(R.id.tutorial_dots_indicator).visibility = View.GONE
        }

        val viewPager = requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.tutorial_viewPager)
        viewPager.adapter = TutorialVideoFragmentAdapter(requestedTutorials!!, childFragmentManager)
        viewPager.addOnPageChangeListener(this)
        (requireView().findViewById<com.tbuonomo.viewpagerdotsindicator.DotsIndicator>(R.id.tutorial_dots_indicator)).setViewPager(
            viewPager
        )

        // The observer is tied to the fragment's lifecycle. BATTERY_IN counts as done when the
        // battery status is STARTED or STOPPED; a null batteryUser is treated as ABSENT, which
        // marks nothing here.
        ZoovBLE.bikeData.observe(this, Observer<BikeData> {
            if (requestedTutorials!!.contains(AvailableTutorials.BATTERY_IN)) {
                if (it.batteryUser?.status == Info.battery_status.STARTED) {
                    completedTutorials[AvailableTutorials.BATTERY_IN] = true
                } else {
                    if (it.batteryUser?.status ?: Info.battery_status.ABSENT == Info.battery_status.STOPPED) {
                        completedTutorials[AvailableTutorials.BATTERY_IN] = true
                    }
                }
            }

            if (requestedTutorials!!.contains(AvailableTutorials.BATTERY_OUT)) {
                if (it.batteryUser?.status == Info.battery_status.ABSENT) {
                    completedTutorials[AvailableTutorials.BATTERY_OUT] = true
                }
            }

            if (requestedTutorials!!.contains(AvailableTutorials.STACK_OUT)) {
                if (it.stack == Info.in_stack.NOT_IN_STACK) {
                    completedTutorials[AvailableTutorials.STACK_OUT] = true
                }
            }

            if (requestedTutorials!!.contains(AvailableTutorials.STACK_IN)) {
                if (it.stack == Info.in_stack.IN_STACK) {
                    completedTutorials[AvailableTutorials.STACK_IN] = true
                }
            }

            // This runs after every update, even an unchanged one, so the dialog can dismiss on
            // the first emission if every requested step is already satisfied.
            advanceToNextIncomplete()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * A text id of 0 means no custom text; onCreate maps it to null.
         */
        fun newInstance(
            tutorials: Array<AvailableTutorials>,
            @StringRes titleTextId: Int = 0,
            @StringRes ctaButtonTextId: Int = 0
        ) = TutorialFragment().apply {
            arguments = Bundle().apply {
                putSerializable("arg_requested_tutorials", tutorials)
                putInt("title_text", titleTextId)
                putInt("cta_text", ctaButtonTextId)
            }
        }

        /**
         * startTrip and endTripStack differ only in their string ids, and both use the same
         * fragment tag.
         */
        fun startTrip(screens: Array<AvailableTutorials>, activity: FragmentActivity) {
            newInstance(
                screens,
                titleTextId = R.string.tutorial_pickup_stack_title,
                ctaButtonTextId = R.string.tutorial_pickup_stack_unstack_cta
            ).show(
                activity.supportFragmentManager,
                "fragment_tutorial"
            )
        }

        fun endTripStack(screens: Array<AvailableTutorials>, activity: FragmentActivity) {
            newInstance(
                screens,
                titleTextId = R.string.tutorial_end_stack_title,
                ctaButtonTextId = R.string.tutorial_end_stack_cta
            ).show(
                activity.supportFragmentManager,
                "fragment_tutorial"
            )
        }
    }
}

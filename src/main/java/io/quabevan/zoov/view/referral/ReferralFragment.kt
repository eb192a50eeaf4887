/*
 * Shows the signed-in user's referral screen: their code, a shareable invite link, minutes earned,
 * how many riders they referred, and a message picked from those numbers. onCreateView inflates
 * the binding, and onViewCreated styles the app bar, fills placeholder values with
 * showReferralInfo(null), wires the copy and share listeners, then calls loadReferralInfo. The
 * server response, or its failure, comes back through showReferralInfo, which returns early once
 * the fragment is detached. The binding is usable only between onCreateView and onDestroyView. The
 * referral code is read from Session once, when the fragment instance is created.
 */
package io.quabevan.zoov.view.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import io.quabevan.zoov.R
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentReferralBinding
import io.quabevan.zoov.model.user.ReferralInfo
import io.quabevan.zoov.utils.extension.toast
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.view.BaseFragment
import io.reactivex.rxkotlin.subscribeBy

class ReferralFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {

    /**
     * Read at construction, so if Session.user is null then, the code stays null for this
     * fragment's whole life.
     */
    private val referralCode = Session.user?.referralCode

    private var _binding: FragmentReferralBinding? = null
    /**
     * Throws if touched before onCreateView or after onDestroyView, when _binding is null.
     */
    val binding get() = _binding!!

    val code get() = referralCode

    /**
     * A null code leaves the link ending in "invite/" with nothing after it.
     */
    val inviteLink get() = "zoov.eu/invite/${referralCode ?: ""}"

    /**
     * Hides the content group behind the loader until the request ends, when showReferralInfo
     * reverses both visibilities.
     */
    fun loadReferralInfo() {
        binding.loader.visibility = View.VISIBLE
        binding.group.visibility = View.INVISIBLE
        // The !! throws at once if Session.userIdFromToken is null. The error branch checks
        // isAdded itself because requireContext would throw on a detached fragment, while the
        // success branch relies on the same check inside showReferralInfo.
        UserService
            .getReferralInfo(Session.userIdFromToken!!)
            .subscribeBy(
                onError = {
                    if (!isAdded) return@subscribeBy
                    requireContext().toast(getString(R.string.error_message_error_occurred))
                    showReferralInfo(null)
                },
                onSuccess = {
                    showReferralInfo(it.data)
                })
    }

    fun setupClickListeners() {
        binding.cardViewCoupon.setOnClickListener { view ->
            val clipboard =
                view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, code)
            clipboard.setPrimaryClip(clip)
            requireContext().toast(getString(R.string.referral_code_copied))
        }

        binding.buttonShare.setOnClickListener {
            val type = "text/plain"
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // The message format gets three arguments in order: the invite link, the code or an
            // empty string, and the new rider's free minutes from remote config.
            shareIntent.putExtra(
                Intent.EXTRA_TEXT, getString(
                    R.string.referral_share_by_message,
                    inviteLink,
                    code ?: "",
                    RemoteConfigHelper.getReferralData().referredFreeMinutes.toString()
                )
            )
            shareIntent.type = type
            // A null chooser title lets the system use its default heading.
            val share = Intent.createChooser(shareIntent, null)
            startActivity(share)
        }
    }

    /**
     * With null data it fills placeholders: "? min", zero riders and the no-referral message.
     * Otherwise it shows the server values, with missing numbers counted as 0.
     */
    fun showReferralInfo(data: ReferralInfo? = null) {
        if (!isAdded) return

        binding.loader.visibility = View.GONE
        binding.group.visibility = View.VISIBLE

        binding.referralTextViewCoupon.text = referralCode
        val extraMessage: Int
        if (data != null) {
            binding.referralTextViewMinutesSaved.text =
                "${data.availableMinutes ?: 0} min"
            val count = data.referredCount ?: 0
            binding.textViewPeoples.text =
                requireContext().resources.getQuantityString(
                    R.plurals.referral_rider, count, count
                )
            binding.textViewPeoplesLabel.text =
                requireContext().resources.getQuantityString(
                    R.plurals.referral_referent, count
                )
            // No referrals always gives the 0_min_0 message, whatever the minutes. Otherwise the
            // minutes pick it: 0 matches the first branch before in 0..19, so that branch covers 1
            // to 19. For example, count 3 with 25 minutes gives sup20, and 40 or more gives sup40.
            extraMessage = if (count != 0) {
                // A null or negative availableMinutes matches no range and falls to else.
                when(data.availableMinutes) {
                    0 -> {
                        R.string.referral_refill_zoover_1_min_0
                    }
                    in 0..19 -> {
                        R.string.referral_refill_zoover_1_min_sup0
                    }
                    in 20..39 -> {
                        R.string.referral_refill_zoover_1_min_sup20
                    }
                    in 40..Int.MAX_VALUE -> {
                        R.string.referral_refill_zoover_1_min_sup40
                    }
                    else ->
                        R.string.referral_refill_zoover_1_min_0
                }
            } else
                R.string.referral_refill_zoover_0_min_0
            binding.referralTextViewExtra.setText(extraMessage)
        } else {
            extraMessage = R.string.referral_refill_zoover_0_min_0
            binding.referralTextViewMinutesSaved.text = "? min"
            binding.textViewPeoples.text =
                requireContext().resources.getQuantityString(
                    R.plurals.referral_rider, 0, 0
                )
            binding.textViewPeoplesLabel.text =
                requireContext().resources.getQuantityString(
                    R.plurals.referral_referent, 0
                )
            binding.referralTextViewExtra.text = getString(extraMessage)
        }
        // Set in both branches from remote config: the minutes the referred rider gets, then the
        // minutes the referrer gets.
        binding.textView24.text =
            getString(
                R.string.referral_top_description,
                RemoteConfigHelper.getReferralData().referredFreeMinutes.toString(),
                RemoteConfigHelper.getReferralData().referrerFreeMinutes.toString()
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentReferralBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        super.setupAppbar(binding.appbar.toolbar, R.string.drawer_menu_section_referral)
        binding.appbar.appbar.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.primary_dark_01)
        )
        binding.appbar.toolbar.toolbarTitle.setTextColor(Color.WHITE)
        binding.appbar.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        binding.appbar.toolbar.toolbar.navigationIcon?.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.SRC_ATOP
        )
        (requireActivity() as AppCompatActivity).supportActionBar?.elevation = 0F

        // Hides the loader and fills placeholder texts. The loadReferralInfo call below must come
        // after it, because it shows the loader and hides the group again until the response
        // arrives.
        showReferralInfo(null)
        setupClickListeners()

        loadReferralInfo()
    }
}

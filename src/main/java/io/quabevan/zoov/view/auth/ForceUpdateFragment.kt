/*
 * Shows a screen with a single button that sends the user to update the app. A click logs an
 * analytics event and starts InAppUpdateChecker against the hosting activity. If its callback
 * reports that the in-app update flow did not open, the fragment opens the store listing through a
 * market: URI and finishes the activity.
 */
package io.quabevan.zoov.view.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.quabevan.zoov.R
import io.quabevan.zoov.service.InAppUpdateChecker
import io.quabevan.zoov.utils.Analytics
import kotlinx.android.synthetic.main.fragment_force_update.*

class ForceUpdateFragment : Fragment() {

  fun checkForUpdate() {
    // requireActivity throws if the fragment is not attached, so this is only safe while the
    // fragment is attached, as it is during a click.
    InAppUpdateChecker(requireActivity()) { result ->
      // Fall back to the store page when the in-app update flow could not be opened
      if (!result.inAppUpdateOpened) {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
          data = Uri.parse("market://details?id=io.quabevan.vilvolt")
        })

        // The safe call means that if the fragment has detached by the time the callback runs, the
        // store intent is still started but nothing is finished.
        activity?.finish()
      }
    }.verify()
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_force_update, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The synthetic view lookup only resolves after onCreateView has returned the inflated layout,
    // which is why the listener is set here.
    forceUpdateButton
        .setOnClickListener {
          Analytics.logEvent(context, "click_force_update_open_store")
          checkForUpdate()
        }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}

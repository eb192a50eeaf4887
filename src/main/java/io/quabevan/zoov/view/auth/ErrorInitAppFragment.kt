/*
 * Shows an error message received as a navigation argument and offers a retry button that sends
 * the user back to the splash loading screen.
 */
package io.quabevan.zoov.view.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R

class ErrorInitAppFragment : Fragment() {
    /**
     * The arguments are parsed lazily from the fragment's Bundle on first access; a missing or
     * null "error" throws at that point.
     */
    private val args: ErrorInitAppFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? = inflater.inflate(R.layout.fragment_error_init_app, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // requireView is valid here because onViewCreated runs after the view exists; it returns the
    // same view passed in.
    val errorTextView = requireView().findViewById<TextView>(R.id.errorInit_textView)
    errorTextView.text = args.error

    val retryBtn = requireView().findViewById<Button>(R.id.errorInit_Button)
    retryBtn.setOnClickListener {
      // This navigates straight to a destination id rather than an action and passes no argument
      // Bundle.
      this.findNavController().navigate(R.id.splashLoadingFragment)
    }
  }
}

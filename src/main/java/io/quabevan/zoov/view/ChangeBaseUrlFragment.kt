/*
 * Lets the user switch the app to another backend cluster, picked from a list that
 * RemoteConfigHelper returns for Session.user. onViewCreated loads that list and shows the cluster
 * names in a spinner. The save button compares the stored endpoint with the chosen cluster's url.
 * It then either just goes back, or stores the new cluster settings, disconnects the Session and
 * shows a blocking alert.
 */
package io.quabevan.zoov.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentChangeBaseUrlBinding
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.firebase.model.ClusterUrl
import io.quabevan.zoov.utils.log.ZoovLog

class ChangeBaseUrlFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {

    /**
     * Valid only between onCreateView and onDestroyView; outside that span _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentChangeBaseUrlBinding? = null

    private lateinit var clustersUrl: List<ClusterUrl>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangeBaseUrlBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppbar(binding.appbar.toolbar, R.string.change_domain_title)

        // The !! throws if no list comes back; clustersUrl must be set before the spinner setup or
        // the save handler read it.
        clustersUrl = RemoteConfigHelper.getAvailableClusterUrl(Session.user,requireContext())!!
        populateClusterSpinner()
        setupSaveButton()
    }

    private fun setupSaveButton() {
        binding.button.setOnClickListener(::onSaveEnv)
    }

    private fun populateClusterSpinner() {
        binding.layoutLoader.root.visibility = View.GONE
        val clusterNames = clustersUrl.map { it.name }
        val arrayAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_item,clusterNames)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.spinner.adapter = arrayAdapter
    }

    private fun onSaveEnv(view: View) {
        // A blank stored endpoint is turned into null, so it cannot match a non-null cluster url
        // and the selection is saved as new.
        val baseUrl = AppSettings.BaseUrl.getEndpoint(view.context).takeIf { !it.isNullOrBlank() }
        // The adapter maps clustersUrl in order, so the spinner position indexes the same cluster.
        val selectedValue = clustersUrl[binding.spinner.selectedItemPosition]
        if(baseUrl==selectedValue.url) {
            ZoovLog.API.i("Same env selected : $selectedValue")
            findNavController().navigateUp()
        } else {
            ZoovLog.API.i("New env selected : $selectedValue")
            AppSettings.BaseUrl.setEndpoint(view.context, selectedValue.url)
            AppSettings.BaseUrl.setStripeEnv(view.context, selectedValue.tokenStripeType)
            AppSettings.BaseUrl.setEnvName(view.context, selectedValue.name)
            AppSettings.BaseUrl.setClientId(view.context, selectedValue.clientId)
            Session.disconnect()

            showRestartAlert()
        }
    }

    private fun showRestartAlert() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.change_domain_alert_body)
        // No button is set and cancelling is off, so the alert stays on screen.
        builder.setCancelable(false)
        builder.show()
    }
}

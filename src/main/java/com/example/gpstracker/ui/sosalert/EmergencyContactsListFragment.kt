/*
 * Shows the saved emergency contacts in a RecyclerView. Each time the view is created, the
 * fragment asks the view model to load the contacts and submits every emission of sosContactList
 * to the adapter. Delete clicks come back through SOSContactItemCallback and go to the view model,
 * so the visible list changes only when the LiveData emits again.
 */
package com.example.gpstracker.ui.sosalert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpstracker.R
import com.example.gpstracker.data.SOSContact
import com.example.gpstracker.databinding.FragmentEmergencyContactsListBinding
import com.example.gpstracker.ui.sosalert.adapter.SOSContactItemCallback
import com.example.gpstracker.ui.sosalert.adapter.SOSContactsAdapter
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.setSafeOnClickListener

class EmergencyContactsListFragment : Fragment(),SOSContactItemCallback {
    private lateinit var binding: FragmentEmergencyContactsListBinding
    /**
     * Scoped to this fragment, so the same view model instance survives view recreation while the
     * fragment is kept on the back stack.
     */
    private val viewModel:SOSContactsViewModel by viewModels()
    /**
     * Created once with the fragment as its callback, so the same adapter is reattached to each
     * new RecyclerView.
     */
    private val contactAdapter = SOSContactsAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmergencyContactsListBinding.inflate(layoutInflater,container,false)
        // Runs on every view creation, so returning to this screen triggers a fresh load.
        viewModel.getAllContacts(requireContext())
        initUI()
        observer()
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireContext().analytics("EmergencyContactsScreen")


    }

    private fun initUI() {
        binding.topBar.tvTitle.text = getString(R.string.emergency_contact_list)
        binding.topBar.ivBack.setSafeOnClickListener { findNavController().navigateUp() }

        binding.recyclerView.adapter = contactAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observer(){
        // Tied to the view lifecycle, so updates stop when the view is destroyed and observers do
        // not pile up across recreations.
        viewModel.sosContactList.observe(viewLifecycleOwner){
            contactAdapter.submitList(it)

        }
    }

    override fun deleteItemClicked(item: SOSContact) {
        // Only forwards the request, and the adapter is not changed here.
        viewModel.deleteContact(requireContext(),item)
    }
}

/*
 * Shows a dialog that loads tracking users into a list, lets the user pick several, and adds the
 * picked ones to a group. The user list and the selection live in a view model owned by this
 * dialog, while group writes go through a view model shared with the host activity. Row clicks
 * reach the adapter's callback and are recorded in that selection, which the add button reads when
 * pressed.
 */
package com.example.gpstracker.ui.grouptracking.selectmultipleuseraddtogroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.databinding.FragmentSelectMemberForGroupBinding
import com.example.gpstracker.ui.grouptracking.GroupTrackingViewModel
import com.example.gpstracker.ui.grouptracking.adapter.GroupSelectUserAdapter
import com.example.gpstracker.ui.grouptracking.adapter.GroupSelectUserCallback
import com.example.gpstracker.ui.trackinguserlist.UserTrackingViewModel
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible

class AddMultipleUserInGroup : DialogFragment(), GroupSelectUserCallback {
    private var _binding: FragmentSelectMemberForGroupBinding? = null
    /**
     * Valid only after onCreateView assigns _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this dialog, so the loaded users and the current selection go away when it is
     * destroyed.
     */
    private val viewModel: UserTrackingViewModel by viewModels()
    /**
     * Scoped to the activity, so group changes made here are visible to the screen that opened the
     * dialog.
     */
    private val groupViewModel: GroupTrackingViewModel by activityViewModels()
    private val userAdapter = GroupSelectUserAdapter(this)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelectMemberForGroupBinding.inflate(layoutInflater,container,false)
        // Loading starts before the observer is attached; LiveData still hands over the latest
        // value once observe is called.
        viewModel.getUsers(requireContext())
        initUI()
        observer()
        return binding.root
    }

    private fun initUI() {
        binding.topBar.root.hide()
        binding.recyclerView.adapter = userAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )


        binding.btnAddToGroup.setSafeOnClickListener {
            requireContext().analytics("AddMultipleUsrBtnClick")
            val list = viewModel.getAllSelectedUserForGroup()
            groupViewModel.addMultipleUserToGroup(requireContext(), list)

            // The dialog closes only from this callback, so it stays open until the insert reports
            // back.
            groupViewModel.insertListOfUserIntoGroup(requireContext(), list) {
                dialog?.dismiss()
            }
        }
    }


    private fun observer() {

        // A null user list throws here; an empty list shows the empty text and disables the add
        // button.
        viewModel.users.observe(viewLifecycleOwner) { users ->

            if (users!!.isNotEmpty()) {
                if (!binding.btnAddToGroup.isEnabled) {
                    binding.btnAddToGroup.isEnabled = true
                }
                binding.tvNoUsers.hide()
                binding.recyclerView.visible()
                userAdapter.submitList(users)
            } else {
                binding.tvNoUsers.visible()
                binding.recyclerView.hide()
                binding.btnAddToGroup.isEnabled = false
            }


        }
    }

    override fun onStart() {
        super.onStart()
        // Dialog spans the full width and 70% of the screen height
        val height = (resources.displayMetrics.heightPixels * 0.7).toInt()
        // For example, a 2000-pixel-tall screen gives a 1400-pixel dialog; nothing happens if the
        // dialog is null.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    override fun onItemClick(item: TrackingUser) {
        // Records the tapped user in the selection that the add button later reads.
        viewModel.selectionForGroup(item)
    }
}

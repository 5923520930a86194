/*
 * Lets the user pick tracked users and add them to a group, then opens the group's member list.
 * When the view is created, it asks the fragment-scoped UserTrackingViewModel to load users, sets
 * up the top bar, list and add button, and then observes the user list. Row taps go to that view
 * model as selection changes. The add button later reads the selections back and hands them to the
 * activity-scoped GroupTrackingViewModel.
 */
package com.example.gpstracker.ui.grouptracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpstracker.R
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.databinding.FragmentSelectMemberForGroupBinding
import com.example.gpstracker.ui.grouptracking.adapter.GroupSelectUserAdapter
import com.example.gpstracker.ui.grouptracking.adapter.GroupSelectUserCallback
import com.example.gpstracker.ui.trackinguserlist.UserTrackingViewModel
import com.example.gpstracker.utils.analytics
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.navigate
import com.example.gpstracker.utils.setSafeOnClickListener
import com.example.gpstracker.utils.visible

class SelectMemberForGroupFragment : Fragment(), GroupSelectUserCallback {

    private var _binding: FragmentSelectMemberForGroupBinding? = null
    /**
     * Scoped to this fragment, so the selection state lives only as long as this screen does.
     */
    private val viewModel: UserTrackingViewModel by viewModels()
    /**
     * Activity scope lets the group state written here be read by other fragments in the same
     * activity.
     */
    private val groupViewModel: GroupTrackingViewModel by activityViewModels()
    private val binding get() = _binding!!
    /**
     * The fragment passes itself as the callback, so row taps arrive in onItemClick.
     */
    private val userAdapter = GroupSelectUserAdapter(this)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectMemberForGroupBinding.inflate(layoutInflater, container, false)
        viewModel.getUsers(requireContext())
        initUI()
        observer()
        return binding.root
    }

    private fun initUI() {
        binding.topBar.tvTitle.text = getString(R.string.select_group_members)
        binding.topBar.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        binding.recyclerView.apply {
            adapter = userAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
        binding.btnAddToGroup.setSafeOnClickListener {
            requireContext().analytics("AddMultipleUsrBtnClick")
            val usersForGroup = viewModel.getAllSelectedUserForGroup()
            // Navigation sits in the trailing lambda, so it runs only when
            // insertListOfUserIntoGroup invokes that callback, not right after this call returns.
            groupViewModel.insertListOfUserIntoGroup(
                requireContext(),
                usersForGroup
            ) {
                navigate(R.id.action_global_currentGroupWithUsersListFragment)
            }
        }
    }

    private fun observer() {
        // An empty list only hides the RecyclerView and leaves the adapter's previous items in
        // place.
        viewModel.users.observe(viewLifecycleOwner) { users ->
            if (users!!.isNotEmpty()) {
                binding.recyclerView.visible()
                userAdapter.submitList(users)
            } else {
                binding.recyclerView.hide()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onItemClick(item: TrackingUser) {
        // Selection is kept in the view model rather than the adapter, which is where
        // getAllSelectedUserForGroup reads it from.
        viewModel.selectionForGroup(item)
    }
}

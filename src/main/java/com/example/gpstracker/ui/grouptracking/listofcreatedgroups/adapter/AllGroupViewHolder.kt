/*
 * Fills one group row and routes its taps: the delete area and the status button each pass the
 * bound Group to the shared callback.
 */
package com.example.gpstracker.ui.grouptracking.listofcreatedgroups.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.data.groupentities.Group
import com.example.gpstracker.databinding.AllGroupsItemViewBinding
import com.example.gpstracker.utils.setSafeOnClickListener

class AllGroupViewHolder(
    private val binding: AllGroupsItemViewBinding,
    private val itemCallback: AllGroupsItemCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(group:Group){
        binding.apply {
            tvGroupName.text = group.groupName
            // Listeners are set again on every bind, so a recycled row reports the group it now
            // shows rather than an earlier one.
            llDelete.setSafeOnClickListener {
                itemCallback.deleteGroup(group)
            }
            btnStatus.setSafeOnClickListener {
                itemCallback.groupItemClicked(group)
            }
        }
    }

}

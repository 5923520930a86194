/*
 * Builds rows for a list of TrackingUser items. Each holder gets its own inflated binding and the
 * same shared callback. ListAdapter, using GroupSelectUserDiffUtils, works out row changes
 * whenever a new list is submitted.
 */
package com.example.gpstracker.ui.grouptracking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.databinding.GroupSelectItemViewBinding

class GroupSelectUserAdapter(private val itemCallback: GroupSelectUserCallback) :
    ListAdapter<TrackingUser, GroupSelectItemViewHolder>(GroupSelectUserDiffUtils) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupSelectItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = GroupSelectItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupSelectItemViewHolder(binding, itemCallback)
    }

    /**
     * Rows show the item at their position, so changes come from submitList rather than from
     * editing views.
     */
    override fun onBindViewHolder(holder: GroupSelectItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}

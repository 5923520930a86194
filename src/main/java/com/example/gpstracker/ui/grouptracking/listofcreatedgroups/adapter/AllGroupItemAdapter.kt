/*
 * Shows Group items in a RecyclerView. ListAdapter diffs each submitted list with
 * DiffUtilsAllGroups, and every row gets the one callback passed in.
 */
package com.example.gpstracker.ui.grouptracking.listofcreatedgroups.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.gpstracker.data.groupentities.Group
import com.example.gpstracker.databinding.AllGroupsItemViewBinding

class AllGroupItemAdapter(private val itemCallback: AllGroupsItemCallback) : ListAdapter<Group, AllGroupViewHolder>(DiffUtilsAllGroups) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllGroupViewHolder {
        // RecyclerView adds the row view itself, so the binding is inflated with attachToRoot
        // false.
        return AllGroupViewHolder(
            AllGroupsItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), itemCallback
        )
    }

    override fun onBindViewHolder(holder: AllGroupViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}

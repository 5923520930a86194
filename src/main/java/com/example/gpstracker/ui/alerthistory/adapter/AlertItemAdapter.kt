/*
 * Shows a list of AlertItem values as RecyclerView rows. ListAdapter compares each submitted list
 * using AlertDiffUtils, and this class inflates each row's binding and hands binding work to
 * AlertItemViewHolder.
 */
package com.example.gpstracker.ui.alerthistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.gpstracker.data.AlertItem
import com.example.gpstracker.databinding.AlertItemViewBinding

class AlertItemAdapter: ListAdapter<AlertItem, AlertItemViewHolder>(AlertDiffUtils) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = AlertItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AlertItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlertItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}

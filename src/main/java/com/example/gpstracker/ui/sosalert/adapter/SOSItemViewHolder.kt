/*
 * Fills one contact row with its name and number, and sends taps on the delete icon to the
 * callback.
 */
package com.example.gpstracker.ui.sosalert.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.data.SOSContact
import com.example.gpstracker.databinding.SosContactItemViewBinding
import com.example.gpstracker.utils.setSafeOnClickListener

class SOSItemViewHolder(
    private val binding: SosContactItemViewBinding,
    private val itemCallback: SOSContactItemCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SOSContact) {
        binding.tvContactName.text = item.name
        binding.tvContactNumber.text = item.number

        // The listener is set again on every bind, so a recycled row reports the contact it
        // currently shows.
        binding.ivDelete.setSafeOnClickListener {
            itemCallback.deleteItemClicked(item)
        }
    }
}

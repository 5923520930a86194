/*
 * Lets a list diff of SOS contacts keep one row per id and rebind that row only when the stored
 * contact differs in any field.
 */
package com.example.gpstracker.ui.sosalert.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.gpstracker.data.SOSContact

object DiffUtilsSOSContact : DiffUtil.ItemCallback<SOSContact>() {

    override fun areItemsTheSame(oldItem: SOSContact, newItem: SOSContact): Boolean {
        // Rows are matched by id, the contact's primary key.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SOSContact, newItem: SOSContact): Boolean {
        // Relies on SOSContact equality; any field change triggers a rebind of that row.
        return oldItem == newItem
    }
}

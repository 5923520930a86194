/*
 * Shows SOS contacts in a RecyclerView. ListAdapter diffs each submitted list using
 * DiffUtilsSOSContact. Each new row gets a freshly inflated binding plus the shared delete
 * callback.
 */
package com.example.gpstracker.ui.sosalert.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.gpstracker.data.SOSContact
import com.example.gpstracker.databinding.SosContactItemViewBinding

class SOSContactsAdapter(private val itemCallback: SOSContactItemCallback) : ListAdapter<SOSContact, SOSItemViewHolder>(DiffUtilsSOSContact) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SOSItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return SOSItemViewHolder(
            SosContactItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemCallback
        )
    }

    override fun onBindViewHolder(holder: SOSItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}

/*
 * Tells ListAdapter how to match rows across two lists when a new list is submitted.
 */
package com.example.gpstracker.ui.numberlocator.selectregion.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.gpstracker.data.Country

object DiffUtilsCountries : DiffUtil.ItemCallback<Country>() {
    /**
     * Rows with the same drawable count as one item, so a new name or code for it is handled as a
     * content change.
     */
    override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean {
        return oldItem.drawable == newItem.drawable
    }

    override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean {
        return oldItem == newItem
    }
}

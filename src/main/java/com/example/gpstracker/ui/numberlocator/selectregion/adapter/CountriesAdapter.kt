/*
 * Shows a list of Country items in a RecyclerView. ListAdapter diffs each submitted list through
 * DiffUtilsCountries, onCreateViewHolder builds a row holder that shares the one click callback,
 * and onBindViewHolder passes the item at a position to that holder.
 */
package com.example.gpstracker.ui.numberlocator.selectregion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.gpstracker.data.Country
import com.example.gpstracker.databinding.CountryItemViewBinding

class CountriesAdapter(private val itemCallback: CountryItemCallback) :
    ListAdapter<Country, CountryItemViewHolder>(DiffUtilsCountries) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryItemViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = CountryItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryItemViewHolder(binding, itemCallback)
    }

    override fun onBindViewHolder(holder: CountryItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}

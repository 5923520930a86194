/*
 * Fills one country row with its name, code and a flag image loaded through Glide, and sends taps
 * on the whole row to the callback supplied by the adapter.
 */
package com.example.gpstracker.ui.numberlocator.selectregion.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.gpstracker.data.Country
import com.example.gpstracker.databinding.CountryItemViewBinding
import com.example.gpstracker.utils.setSafeOnClickListener

class CountryItemViewHolder(
    private val binding: CountryItemViewBinding,
    private val itemCallback: CountryItemCallback
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(country: Country) {
        binding.tvCountryTitle.text = country.countryName
        binding.tvCountryCode.text = country.countryCode
        Glide.with(binding.root.context).load(country.drawable)
            .into(binding.ivFlag)
        // The listener is set again on every bind, so a recycled row reports the country it now
        // shows, not one it showed earlier.
        itemView.setSafeOnClickListener {
            itemCallback.itemClicked(country)
        }
    }
}

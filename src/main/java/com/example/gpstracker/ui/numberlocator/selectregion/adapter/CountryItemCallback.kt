/*
 * Receives the Country of a tapped row from CountryItemViewHolder.
 */
package com.example.gpstracker.ui.numberlocator.selectregion.adapter

import com.example.gpstracker.data.Country

interface CountryItemCallback {
    fun itemClicked(item: Country)
}

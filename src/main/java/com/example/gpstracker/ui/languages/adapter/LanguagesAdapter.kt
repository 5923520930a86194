/*
 * ListAdapter for the language picker. Submitted lists are diffed with DiffUtilsLanguages, so only
 * rows whose code or contents changed are rebound. Each holder keeps the shared callback and sends
 * its bound item back on click. Selection state lives in the items, not in the adapter, so showing
 * a new selection means submitting items with an updated isSelected.
 */
package com.example.gpstracker.ui.languages.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.databinding.LanguageItemBinding
import com.example.gpstracker.ui.languages.model.LanguageItem
import com.example.gpstracker.utils.setSafeOnClickListener

/**
 * Shows the language rows and forwards each row click to the given callback; the selected row is
 * drawn on the active cell background.
 */
class LanguagesAdapter(private val itemCallback: LanguageItemCallback) :
    ListAdapter<LanguageItem, LanguagesAdapter.LanguageItemViewHolder>(DiffUtilsLanguages) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageItemViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        val binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets the same callback, so a click needs no position lookup.
        return LanguageItemViewHolder(binding, itemCallback)
    }

    override fun onBindViewHolder(holder: LanguageItemViewHolder, position: Int) {
        // getItem reads from the list most recently submitted and diffed.
        val item = getItem(position)
        holder.bind(item)
    }

    class LanguageItemViewHolder(
        private val binding: LanguageItemBinding,
        private val itemCallback: LanguageItemCallback
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LanguageItem) {
            binding.ivIcon.setImageResource(item.flag)
            binding.tvTitle.text = item.title
            binding.tvLanguage.text = item.language
            // Both branches are set because recycled holders keep the previous row's background.
            binding.root.setBackgroundResource(
                if (item.isSelected) R.drawable.white_cell_corner_eight_active
                else R.drawable.white_cell_corner_eight
            )
            // The listener is replaced on every bind and captures this item, so a recycled holder
            // reports the row it now shows.
            itemView.setSafeOnClickListener {
                // The item goes back exactly as it was bound; e.g. tapping an unselected row sends
                // a copy whose isSelected is still false.
                itemCallback.itemClicked(item)
            }
        }
    }

    /**
     * Rows are matched by languageCode; equality includes isSelected, so a new selection rebinds.
     */
    object DiffUtilsLanguages : DiffUtil.ItemCallback<LanguageItem>() {
        override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
            return oldItem.languageCode == newItem.languageCode
        }

        override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
            return oldItem == newItem
        }
    }
}

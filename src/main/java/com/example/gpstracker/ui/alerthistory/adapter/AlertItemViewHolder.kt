/*
 * Holds one inflated alert row and copies an AlertItem's fields into its views each time the
 * adapter rebinds it.
 */
package com.example.gpstracker.ui.alerthistory.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.data.AlertItem
import com.example.gpstracker.databinding.AlertItemViewBinding

class AlertItemViewHolder(private val binding: AlertItemViewBinding):
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AlertItem) {
        with(binding) {
            tvUserName.text = item.userName
            tvNotification.text = item.alertType
            tvTime.text = item.time
            tvDate.text = item.date
            // userImage is used as a drawable resource id.
            imageView.setImageResource(item.userImage)
        }
    }
}

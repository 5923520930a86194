/*
 * Fills one battery-alert row from an item: title, text and icon, then the switch and a status dot
 * that both follow isActive. User toggles recolour the dot at once and are forwarded to the shared
 * callback with the item's type. The dot therefore stays in step with the switch without a rebind.
 */
package com.example.gpstracker.ui.batteryalert.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.gpstracker.R
import com.example.gpstracker.data.BatteryServiceItem
import com.example.gpstracker.databinding.BatteryServiceItemViewBinding

class BatteryServiceItemViewHolder(
    private val binding: BatteryServiceItemViewBinding,
    private val itemCallback: BatteryServiceItemCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(serviceItem: BatteryServiceItem) {
        binding.apply {
            tvTitle.text = serviceItem.name
            // text holds a string resource id, resolved through the row view's context.
            tvText.text= binding.root.context.getText(serviceItem.text)
            icon.setImageResource(serviceItem.icon)
            // The previous row's listener is cleared before the state is set, so a recycled holder
            // does not report this change under the old row's type.
            switchBox.setOnCheckedChangeListener(null)
            switchBox.isChecked = serviceItem.isActive
            if (serviceItem.isActive)
                statusDot.setBackgroundResource(R.drawable.safe_zone_bg)
            else
                statusDot.setBackgroundResource(R.drawable.danger_zone_bg)
            // The lambda captures this bind's item, so a toggle reports the type of the row now on
            // screen. serviceItem.isActive itself is not changed here.
            switchBox.setOnCheckedChangeListener { _, checkStatus ->
                if (checkStatus)
                    statusDot.setBackgroundResource(R.drawable.safe_zone_bg)
                else
                    statusDot.setBackgroundResource(R.drawable.danger_zone_bg)
                itemCallback.onCheckChanged(checkStatus, serviceItem.type)
            }
        }
    }
}

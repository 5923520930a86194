/*
 * Row actions reach the adapter's owner: a tracking switch change or a delete.
 */
package com.example.gpstracker.ui.trackinguserlist.adapter

import com.example.gpstracker.data.TrackingUser

interface UsersItemCallback {
    fun toggleTracking(item : TrackingUser , allowed : Boolean)
    fun deleteItem(item: TrackingUser)
}

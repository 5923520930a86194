/*
 * Receives the TrackingUser whose row was tapped in the added-users list.
 */
package com.example.gpstracker.ui.realtimetracker.adapter

import com.example.gpstracker.data.TrackingUser

interface AddedUsersItemCallback {
    fun itemClicked(user: TrackingUser)

}

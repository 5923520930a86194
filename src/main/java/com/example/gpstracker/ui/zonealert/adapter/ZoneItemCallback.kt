/*
 * Lets a zone row hand its delete click back to whoever owns the adapter.
 */
package com.example.gpstracker.ui.zonealert.adapter

import com.example.gpstracker.data.types.UserZones

interface ZoneItemCallback {
    fun deleteZone(item: UserZones)
}

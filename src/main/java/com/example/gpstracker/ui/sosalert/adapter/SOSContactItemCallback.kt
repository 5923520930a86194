/*
 * Reports a row's delete tap, with its contact, to the list's owner.
 */
package com.example.gpstracker.ui.sosalert.adapter

import com.example.gpstracker.data.SOSContact

interface SOSContactItemCallback {
    fun deleteItemClicked(item : SOSContact)
}

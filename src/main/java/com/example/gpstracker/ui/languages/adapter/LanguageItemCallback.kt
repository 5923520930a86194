/*
 * Click contract between the language adapter and the screen that owns the list.
 */
package com.example.gpstracker.ui.languages.adapter

import com.example.gpstracker.ui.languages.model.LanguageItem

/**
 * Receives the LanguageItem of a tapped row in the language list.
 */
interface LanguageItemCallback {
    fun itemClicked(item: LanguageItem)
}

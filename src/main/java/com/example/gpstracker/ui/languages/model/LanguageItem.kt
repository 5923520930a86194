package com.example.gpstracker.ui.languages.model

/**
 * One language the app offers: its flag drawable, English title, own-script name and the code
 * stored as SELECTED_LANG. isSelected is part of equality, so a new selection rebinds the row.
 */
data class LanguageItem(
    val flag: Int,
    val title: String,
    val language: String,
    val languageCode: String,
    val isSelected: Boolean = false
)

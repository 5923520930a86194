/*
 * Supplies the fixed set of languages for the language screen as LanguageItem rows, each pairing a
 * flag drawable, an English title, a name in the language's own script and a two-letter code.
 */
package com.example.gpstracker.ui.languages.model

import com.example.gpstracker.R

/**
 * The languages offered on the language screen; each call builds a fresh unselected list.
 */
object Languages {
    /**
     * Every item starts with isSelected false and the list keeps this order, English first. Items
     * are immutable, so marking one as selected means copying it into a new list.
     */
    fun getLanguages(): List<LanguageItem> = listOf(
        LanguageItem(R.drawable.ic_lang_english, "English", "English", "en"),
        LanguageItem(R.drawable.ic_lang_arabic, "Arabic", "العربية", "ar"),
        LanguageItem(R.drawable.ic_lang_dutch, "Dutch", "Nederlands", "nl"),
        LanguageItem(R.drawable.ic_lang_french, "French", "Français", "fr"),
        LanguageItem(R.drawable.ic_lang_german, "German", "Deutsch", "de"),
        LanguageItem(R.drawable.ic_lang_hindi, "Hindi", "हिन्दी", "hi"),
        LanguageItem(R.drawable.ic_lang_italian, "Italian", "Italiano", "it"),
        LanguageItem(R.drawable.ic_lang_korean, "Korean", "한국어", "ko"),
        LanguageItem(R.drawable.ic_lang_polish, "Polish", "Polski", "pl"),
        LanguageItem(R.drawable.ic_lang_portuguese, "Portuguese", "Português", "pt"),
        LanguageItem(R.drawable.ic_lang_russian, "Russian", "Русский", "ru"),
        LanguageItem(R.drawable.ic_lang_spanish, "Spanish", "Español", "es"),
        LanguageItem(R.drawable.ic_lang_turkish, "Turkish", "Türkçe", "tr")
    )
}

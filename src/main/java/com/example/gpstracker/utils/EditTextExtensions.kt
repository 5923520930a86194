/*
 * Extension that switches an EditText to phone-number entry by setting only its input type.
 */
package com.example.gpstracker.utils

import android.text.InputType
import android.widget.EditText

// Opens the phone keypad for the field; the typed text is kept as entered.
fun EditText.setupPhoneNumberInput() {
    inputType = InputType.TYPE_CLASS_PHONE
}

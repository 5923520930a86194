// Stand-in for com.google.android.ump.FormError (User Messaging Platform).
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)

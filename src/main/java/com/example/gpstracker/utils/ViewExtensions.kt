/*
 * Extension helpers for views and activities: debounced clicks through SafeClickListener with its
 * default interval, visibility toggles, hiding the soft keyboard, and showing or hiding the bottom
 * navigation bar.
 */
package com.example.gpstracker.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.example.gpstracker.R
import com.google.android.material.bottomnavigation.BottomNavigationView

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit){
    val safetyClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safetyClickListener)
}

fun View.visible(){
    visibility = View.VISIBLE
}
fun View.inVisible(){
    visibility = View.INVISIBLE
}
fun View.hide(){
    visibility = View.GONE
}

fun View.hideKeyboard(){
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the view should be attached to a window, and flag 0 asks
    // for no extra hide options.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.showBottomNav(show: Boolean){
    val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_navigation)
    if (show) bottomNav.visible() else bottomNav.hide()
}

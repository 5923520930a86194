package com.example.gpstracker.utils

import android.app.Activity
import android.view.View
import com.example.gpstracker.R
import com.google.android.material.bottomnavigation.BottomNavigationView

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit){
    // Uses the default 500 ms interval.
    val safetyClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safetyClickListener)
}

fun View.visible(){
    visibility = View.VISIBLE
}
fun View.inVisible(){
    // INVISIBLE keeps the view's layout space; hide uses GONE, which removes it.
    visibility = View.INVISIBLE
}
fun View.hide(){
    visibility = View.GONE
}

fun Activity.showBottomNav(show: Boolean){
    // Assumes the layout contains R.id.bottom_navigation; otherwise findViewById returns null and
    // the call throws.
    val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_navigation)
    if (show) bottomNav.visible() else bottomNav.hide()
}

/*
 * Keeps one process-wide SharedPreferences file, opened by initPref, and wraps typed reads and
 * writes around it. Until initPref has run, every put call does nothing. Every get call throws
 * through !! in that state, so initPref must be called before any read.
 */
package com.example.gpstracker.utils

import android.content.Context
import android.content.SharedPreferences

object SharedPref {
    private var sharedPref : SharedPreferences? = null

    fun initPref(context: Context){
        // Only the first context passed in opens the file, and later calls keep the existing
        // instance.
        if (sharedPref==null) sharedPref = context.getSharedPreferences("GPS_TRACKER", Context.MODE_PRIVATE)
    }

    fun putString(key: String, value: String){
        // apply() commits to disk in the background, but a read made right after it already sees
        // the new value in memory.
        sharedPref?.edit()?.putString(key, value)?.apply()
    }
    fun putBoolean(key: String, value: Boolean){
        sharedPref?.edit()?.putBoolean(key, value)?.apply()
    }
    fun putInteger(key: String, value: Int){
        sharedPref?.edit()?.putInt(key, value)?.apply()
    }
    fun putFloat(key: String, value: Float){
        sharedPref?.edit()?.putFloat(key, value)?.apply()
    }
    fun putLong(key: String, value: Long){
        sharedPref?.edit()?.putLong(key, value)?.apply()
    }

    fun getInteger(key: String, defaultValue: Int): Int{
        return sharedPref?.getInt(key, defaultValue)!!
    }
    fun getFloat(key: String, defaultValue: Float): Float{
        return sharedPref?.getFloat(key, defaultValue)!!
    }
    fun getLong(key: String, defaultValue: Long): Long{
        return sharedPref?.getLong(key, defaultValue)!!
    }
    fun getString(key: String, defaultValue: String): String{
        return sharedPref?.getString(key, defaultValue)!!
    }

    fun getBoolean(key: String, defaultValue: Boolean=false): Boolean{
        return sharedPref?.getBoolean(key, defaultValue)!!
    }
}

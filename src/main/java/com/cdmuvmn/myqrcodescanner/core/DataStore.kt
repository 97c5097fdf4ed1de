/*
 * Typed reads and writes over one private SharedPreferences file, "data_store". Every call fetches
 * the file through AppHolder.app, so the store works only once the App instance is set. Writes use
 * apply, which updates memory at once and saves to disk in the background.
 */
package com.cdmuvmn.myqrcodescanner.core

import android.content.Context
import android.content.SharedPreferences
import app.startup.AppHolder

/** The app's key-value store: its SharedPreferences, looked up at each call. */
object DataStore {
    private val preferences: SharedPreferences
        get() = AppHolder.app.getSharedPreferences("data_store", Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun getString(key: String, default: String?): String? = preferences.getString(key, default)

    fun put(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * Putting null removes the key, as SharedPreferences.Editor.putString does for a null value.
     */
    fun put(key: String, value: String?) = preferences.edit().putString(key, value).apply()
}

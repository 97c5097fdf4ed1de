package com.cdmuvmn.myqrcodescanner.utils

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler

/** Logs the error of a coroutine that failed in the app's scope. */
val appExceptionHandler = CoroutineExceptionHandler { _, error ->
    Log.e("App", "Coroutine failed", error)
}

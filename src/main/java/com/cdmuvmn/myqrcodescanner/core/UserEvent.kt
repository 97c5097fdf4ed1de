/*
 * Writes each event name at info level under the tag UserEvent; logEnsureSuccess logs first and
 * then runs onSuccess on the same thread.
 */
package com.cdmuvmn.myqrcodescanner.core

import android.util.Log

/** Records the user's events in the app's log. */
object UserEvent {
    fun log(name: String) {
        Log.i("UserEvent", name)
    }

    fun logEnsureSuccess(name: String, onSuccess: () -> Unit) {
        log(name)
        onSuccess()
    }
}

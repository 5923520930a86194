/*
 * Base for Task callbacks where both hooks do nothing unless a subclass overrides them.
 */
package com.example.gpstracker.firebase

import com.google.android.gms.tasks.Task

abstract class FirebaseCallbacks<T> {
    open fun onException(task: Task<T>) {

    }

    open fun onSuccessListener(task: Task<T>) {

    }
}

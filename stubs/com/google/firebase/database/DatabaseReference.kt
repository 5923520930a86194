// Stand-in for com.google.firebase.database.Query and DatabaseReference (Firebase Realtime
// Database): a location (slash path) in the in-memory tree of FirebaseDatabase.kt.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * A path plus an ordering flag; reads and listeners go to the process-wide in-memory tree, never
 * to a server.
 */
open class Query internal constructor(internal val path: List<String>, private val orderedByValue: Boolean = false) {

    /** Called on the main looper with the current data now and after each change of it. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        DatabaseTree.listen(this, listener, once = false)
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        DatabaseTree.listen(this, listener, once = true)
    }

    fun removeEventListener(listener: ValueEventListener) {
        DatabaseTree.removeListener(path, listener)
    }

    /**
     * Completes at once with the current data, unlike Firebase, whose get() may wait on the
     * server.
     */
    fun get(): Task<DataSnapshot> = Tasks.forResult(snapshot())

    /** The same location with its children ordered by their values. */
    fun orderByValue(): Query = Query(path, orderedByValue = true)

    internal fun snapshot() = DataSnapshot(path.lastOrNull(), DatabaseTree.read(path), orderedByValue)
}

class DatabaseReference internal constructor(path: List<String>) : Query(path) {

    /**
     * Keys are not checked, unlike Firebase, which throws for '.', '#', '$', '[' or ']' in a child
     * path.
     */
    fun child(pathString: String) = DatabaseReference(path + pathString.split('/').filter { it.isNotEmpty() })

    fun setValue(value: Any?): Task<Void> {
        DatabaseTree.write(path, value)
        return Tasks.forResult(null)
    }

    fun removeValue(): Task<Void> = setValue(null)
}

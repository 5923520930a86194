// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database). The
// in-memory tree never cancels a listener, so none is made; the type is what onCancelled takes.
package com.google.firebase.database

/**
 * Carries only a message, unlike the Firebase class, which also has a code and details.
 */
class DatabaseError internal constructor(val message: String)

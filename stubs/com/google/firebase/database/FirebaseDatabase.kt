// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database): the
// server is one in-memory JSON tree shared by the whole process (DatabaseTree below).
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Needs no FirebaseApp or network, unlike Firebase's getInstance(), which fails before the default
 * app is initialized; all data lives in DatabaseTree only for the life of the process.
 */
class FirebaseDatabase private constructor() {
    val reference: DatabaseReference
        get() = DatabaseReference(emptyList())

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

/**
 * The tree: a node is a Map<String, Any> of its children or a leaf (String, Long, Double,
 * Boolean); an empty node is absent (null), as in Firebase. A list is stored as children "0",
 * "1", .... Nodes are never changed in place: a write builds new maps along its path, so an old
 * node can be compared with the new one.
 */
internal object DatabaseTree {
    private val gson = Gson()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var root: Any? = null

    private class Registration(val path: List<String>, val query: Query, val listener: ValueEventListener)

    private val registrations = CopyOnWriteArrayList<Registration>()

    @Synchronized
    fun read(path: List<String>): Any? = path.fold(root) { node, key -> (node as? Map<*, *>)?.get(key) }

    /** Sets [value] (mapped to a JSON tree by Gson; null removes) and tells the listeners whose data changed. */
    @Synchronized
    fun write(path: List<String>, value: Any?) {
        val affected = registrations.filter { it.path.startsWith(path) || path.startsWith(it.path) }
        val before = affected.map { read(it.path) }
        // Gson maps objects by their fields, private ones included, unlike Firebase, which maps
        // only public getters and fields.
        root = put(root, path, toNode(gson.toJsonTree(value)))
        affected.forEachIndexed { i, registration ->
            if (read(registration.path) != before[i]) post(registration.query, registration.listener, registration)
        }
    }

    @Synchronized
    fun listen(query: Query, listener: ValueEventListener, once: Boolean) {
        val registration = if (once) null else Registration(query.path, query, listener).also { registrations.add(it) }
        post(query, listener, registration)
    }

    fun removeListener(path: List<String>, listener: ValueEventListener) {
        registrations.removeAll { it.path == path && it.listener == listener }
    }

    private fun post(query: Query, listener: ValueEventListener, registration: Registration?) {
        val snapshot = query.snapshot()
        mainHandler.post {
            if (registration == null || registration in registrations) listener.onDataChange(snapshot)
        }
    }

    private fun List<String>.startsWith(prefix: List<String>) = size >= prefix.size && subList(0, prefix.size) == prefix

    private fun put(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val children = LinkedHashMap<String, Any>()
        (node as? Map<*, *>)?.forEach { (key, child) -> children[key as String] = child!! }
        val child = put(children[path[0]], path.drop(1), value)
        if (child == null) children.remove(path[0]) else children[path[0]] = child
        return children.ifEmpty { null }
    }

    /** Gson's tree to a node: nulls dropped, whole numbers as Long, others as Double. */
    private fun toNode(json: JsonElement): Any? = when {
        json.isJsonObject -> json.asJsonObject.entrySet()
            .mapNotNull { (key, child) -> toNode(child)?.let { key to it } }.toMap().ifEmpty { null }
        json.isJsonArray -> json.asJsonArray
            .mapIndexedNotNull { index, child -> toNode(child)?.let { index.toString() to it } }.toMap().ifEmpty { null }
        json.isJsonNull -> null
        json.asJsonPrimitive.isBoolean -> json.asBoolean
        json.asJsonPrimitive.isString -> json.asString
        else -> json.asNumber.let { number ->
            val double = number.toDouble()
            if (double % 1.0 != 0.0) double else if (number is Double || number is Float) double.toLong() else number.toLong()
        }
    }
}

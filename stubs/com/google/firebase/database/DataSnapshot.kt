// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database): the data
// at one location of the in-memory tree, read back as Firebase presents it and mapped by Gson.
package com.google.firebase.database

import com.google.gson.Gson

class DataSnapshot internal constructor(
    val key: String?,
    private val node: Any?,
    private val orderedByValue: Boolean = false
) {
    fun exists() = node != null

    /**
     * Map<String, Any>, List (children keyed 0, 1, ... of which more than half are present, the
     * missing ones as null), String, Long, Double, Boolean, or null.
     */
    val value: Any?
        get() = present(node)

    /** Ordered by key (integer keys first, by number), or by value for orderByValue(). */
    val children: Iterable<DataSnapshot>
        get() {
            val map = node as? Map<*, *> ?: return emptyList()
            var keys = map.keys.map { it as String }.sortedWith(compareBy({ index(it) == null }, { index(it) }, { it }))
            if (orderedByValue) keys = keys.sortedWith(compareBy({ rank(map[it]) }, { (map[it] as? Number)?.toDouble() }, { map[it] as? String }))
            return keys.map { DataSnapshot(it, map[it]) }
        }

    fun <T> getValue(valueType: Class<T>): T? = value?.let { gson.fromJson(gson.toJsonTree(it), valueType) }

    fun <T> getValue(typeIndicator: GenericTypeIndicator<T>): T? =
        value?.let { gson.fromJson<T>(gson.toJsonTree(it), typeIndicator.type) }

    private companion object {
        val gson = Gson()

        fun index(key: String) = key.toIntOrNull()?.takeIf { it >= 0 && it.toString() == key }

        /** Firebase's value order: booleans (false first), then numbers, then strings, then objects. */
        fun rank(value: Any?) = when (value) {
            false -> 0
            true -> 1
            is Number -> 2
            is String -> 3
            else -> 4
        }

        fun present(node: Any?): Any? {
            if (node !is Map<*, *>) return node
            val indexes = node.keys.map { index(it as String) }
            if (indexes.all { it != null } && indexes.maxOf { it!! } < 2 * node.size) {
                return List(indexes.maxOf { it!! } + 1) { present(node[it.toString()]) }
            }
            return node.entries.associate { (key, child) -> key as String to present(child) }
        }
    }
}

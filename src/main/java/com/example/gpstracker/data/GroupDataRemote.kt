/*
 * Holds a group's admin, name and a list of Long members.
 */
package com.example.gpstracker.data

/**
 * Every field defaults to null, so it can be built with no arguments.
 */
data class GroupDataRemote(
    val admin: String? = null,
    val groupName: String? = null,
    val members: List<Long>? = null
)

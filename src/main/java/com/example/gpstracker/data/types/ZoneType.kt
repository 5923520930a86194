/*
 * Classifies a zone as either a safe or a dangerous area.
 */
package com.example.gpstracker.data.types

enum class ZoneType {
    SAFE, DANGER
}

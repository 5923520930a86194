/*
 * Kinds of base map display the code can refer to.
 */
package com.example.gpstracker.data.types

enum class MapType {
    NORMAL, TERRAIN, SATELLITE, HYBRID
}

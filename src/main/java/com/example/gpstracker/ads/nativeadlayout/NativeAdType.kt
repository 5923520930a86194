/*
 * Four constants naming native ad variants: large, medium, small and full screen.
 */
package com.example.gpstracker.ads.nativeadlayout

enum class NativeAdType {
    LARGE, MEDIUM, SMALL, FULL_SCREEN
}

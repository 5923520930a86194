// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK): an ad request that
// carries the network extras the app adds.
package com.google.android.gms.ads

import android.os.Bundle

class AdRequest private constructor(val networkExtras: Map<Class<*>, Bundle>) {

    class Builder {
        private val networkExtras = mutableMapOf<Class<*>, Bundle>()

        fun addNetworkExtrasBundle(adapterClass: Class<*>, extras: Bundle): Builder {
            networkExtras[adapterClass] = extras
            return this
        }

        fun build(): AdRequest = AdRequest(networkExtras.toMap())
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

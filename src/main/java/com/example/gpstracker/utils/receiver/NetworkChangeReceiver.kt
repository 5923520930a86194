/*
 * Reacts to connectivity broadcasts. When the internet is reachable, it sets up the in-app
 * purchase manager with the single lifetime product and connects it to Google Play. Otherwise it
 * clears Constants.recreated. In both cases any registered ConnectivityChangeListener is told the
 * new state.
 */
package com.example.gpstracker.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.example.gpstracker.ads.inapp.InAppPurchaseManager
import com.example.gpstracker.ads.inapp.ProductIdModel
import com.example.gpstracker.utils.ConnectivityChangeListener
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.RemoteConfigListener
import com.example.gpstracker.utils.isInternetAvailable

class NetworkChangeReceiver : BroadcastReceiver(), RemoteConfigListener {
    /**
     * Optional; without it, only the purchase setup or the recreated reset happens.
     */
    private var listener: ConnectivityChangeListener? = null

    fun setListener(listener: ConnectivityChangeListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context nothing runs, not even the listener call.
        context?.let {
            if (it.isInternetAvailable()) {
                // These calls are made again on every broadcast that finds the internet reachable.
                InAppPurchaseManager.initialize(it)
                InAppPurchaseManager.setProductIds(
                    listOf(
                        ProductIdModel(
                            "lifetime_purchase", "inapp"
                        )
                    )
                )
                InAppPurchaseManager.connectToGooglePlay(true)
                listener?.onConnectivityChanged(true)
            } else {
                Constants.recreated = false
                listener?.onConnectivityChanged(false)
            }
        }
    }

    override fun onSuccess() {
    }
}

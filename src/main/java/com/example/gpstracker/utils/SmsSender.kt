/*
 * Sends one text message to each SOS contact through the platform SmsManager, asking for SEND_SMS
 * first if it is missing. sendSmsToContacts runs on the IO dispatcher and reports to its callback
 * on the main thread. Without permission, it stores the contact/message pairs and the callback,
 * starts the permission request and returns. The host must then forward its permission result to
 * handlePermissionResult, which sends the stored messages and reports through the same callback.
 * Both the callback and the pending list are shared mutable fields, so each new call replaces the
 * ones before it.
 */
package com.example.gpstracker.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.gpstracker.data.SOSContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SmsSender(private val context: Context) {

    companion object {
        /**
         * handlePermissionResult matches this code to pick out this class's own permission result.
         */
        private const val SMS_PERMISSION_REQUEST_CODE = 123
        private val REQUIRED_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.SEND_SMS,
            )
        } else {
            arrayOf(
                Manifest.permission.SEND_SMS,
            )
        }
    }

    /**
     * Holds the callback from the latest sendSmsToContacts call, which requestPermissions and
     * handlePermissionResult both use.
     */
    private var onSmsResultCallback: ((Boolean, String) -> Unit)? = null
    /**
     * Set only while a permission request is outstanding, and read back in handlePermissionResult.
     */
    private var pendingMessages: List<Pair<SOSContact, String>>? = null

    suspend fun sendSmsToContacts(contacts: List<SOSContact>, message: String, callback: (Boolean, String) -> Unit) = withContext(Dispatchers.IO) {
        onSmsResultCallback = callback

        if (!hasPermissions()) {
            // Store messages to send after permissions are granted
            pendingMessages = contacts.map { Pair(it, message) }
            // The permission dialog is started on the main thread. When context is an Activity,
            // nothing is reported here, because the outcome arrives later through
            // handlePermissionResult.
            withContext(Dispatchers.Main) { requestPermissions() }
            return@withContext
        }

        try {
            // Sending stops at the first contact that fails, because sendSms rethrows. Messages
            // already sent stay sent, and the error text names the failed number.
            contacts.forEach { contact ->
                sendSms(contact.number, message)
            }
            // An empty contact list also reaches this point and reports success.
            withContext(Dispatchers.Main) {
                callback(true, "Messages sent successfully")
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                callback(false, "Failed to send messages: ${e.message}")
            }
        }
    }

    private fun hasPermissions(): Boolean {
        return REQUIRED_PERMISSIONS.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestPermissions() {
        if (context is Activity) {
            ActivityCompat.requestPermissions(
                context,
                REQUIRED_PERMISSIONS,
                SMS_PERMISSION_REQUEST_CODE
            )
        } else {
            // If context is not an Activity, notify through callback
            onSmsResultCallback?.invoke(false, "Context must be an Activity to request permissions")
        }
    }

    private fun getSmsManager(): SmsManager {
        // On Android 12 (S) and later the manager comes from getSystemService. Earlier versions
        // use the default SMS subscription, or getDefault when no valid subscription is set.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.getSystemService(SmsManager::class.java)
        } else {
            SmsManager.getDefaultSmsSubscriptionId().let { subscriptionId ->
                if (subscriptionId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
                } else {
                    SmsManager.getDefault()
                }
            }
        }
    }

    private fun sendSms(phoneNumber: String, message: String) {
        try {
            val smsManager = getSmsManager()

            // Check if message needs to be divided
            val dividedMessage = smsManager.divideMessage(message)

            // divideMessage splits text that is too long for one SMS. For example, text needing
            // three parts goes out as one multipart send, while shorter text goes out as a single
            // message.
            if (dividedMessage.size > 1) {
                smsManager.sendMultipartTextMessage(
                    phoneNumber,
                    null,
                    dividedMessage,
                    null,
                    null
                )
            } else {
                smsManager.sendTextMessage(
                    phoneNumber,
                    null,
                    message,
                    null,
                    null
                )
            }
        } catch (e: Exception) {
            // Rewraps any failure with the phone number so the caller's message shows which
            // contact failed, and the original exception is not attached.
            throw Exception("Failed to send SMS to $phoneNumber: ${e.message}")
        }
    }

    // Handle permission results
    fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results for other request codes are ignored and leave the pending messages in place.
        when (requestCode) {
            SMS_PERMISSION_REQUEST_CODE -> {
                // all() returns true for an empty array, so an empty grantResults also takes this
                // branch.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    // Permissions granted, send pending messages
                    pendingMessages?.let { messages ->
                        messages.forEach { (contact, message) ->
                            try {
                                // This runs on the caller's thread, not on the IO dispatcher that
                                // sendSmsToContacts uses.
                                sendSms(contact.number, message)
                            } catch (e: Exception) {
                                onSmsResultCallback?.invoke(
                                    false,
                                    "Failed to send message to ${contact.number}: ${e.message}"
                                )
                                // Returning here skips the reset below, so pendingMessages stays
                                // set after a failed send.
                                return
                            }
                        }
                        onSmsResultCallback?.invoke(true, "Messages sent successfully")
                    }
                } else {
                    // Permissions denied
                    onSmsResultCallback?.invoke(false, "SMS permissions not granted")
                }
                // Reached after all messages are sent or after permission is denied.
                pendingMessages = null
            }
        }
    }
}

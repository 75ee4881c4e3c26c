/*
 * Exposes one app-private SharedPreferences file as typed properties for an access token, retailer
 * details, a verification flag and two stored counts. Each getter reads the stored value or a
 * fixed default. Each setter writes a single key with apply, which updates the in-memory values at
 * once and writes them to disk in the background.
 */
package com.teltatia.callmed.utils

import android.content.Context
import android.content.SharedPreferences

class Prefs(context: Context) {

    /**
     * MODE_PRIVATE restricts the file to this app; every Prefs instance opened with this name
     * reads and writes the same values.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var accessToken: String
        get() = preferences.getString(ACCESS_TOKEN, "") ?: ""
        set(value) = preferences.edit().putString(ACCESS_TOKEN, value).apply()

    var retailerID: String
        get() = preferences.getString(RETAILER_ID, "") ?: ""
        set(value) = preferences.edit().putString(RETAILER_ID, value).apply()

    var retailerName: String
        get() = preferences.getString(RETAILER_NAME, "") ?: ""
        set(value) = preferences.edit().putString(RETAILER_NAME, value).apply()

    var retailerPrimaryPhone: String
        get() = preferences.getString(RETAILER_PRIMARY_PHONE, "") ?: ""
        set(value) = preferences.edit().putString(RETAILER_PRIMARY_PHONE, value).apply()

    var retailerAddress: String
        get() = preferences.getString(RETAILER_ADDRESS, "") ?: ""
        set(value) = preferences.edit().putString(RETAILER_ADDRESS, value).apply()

    var docVerified: Boolean
        get() = preferences.getBoolean(DOC_VERIFIED, false)
        set(value) = preferences.edit().putBoolean(DOC_VERIFIED, value).apply()

    var previousNotificationCount: Int
        get() = preferences.getInt(PREVIOUS_NOTIFICATION_COUNT, 0)
        set(value) = preferences.edit().putInt(PREVIOUS_NOTIFICATION_COUNT, value).apply()

    var previousInboxCount: Int
        get() = preferences.getInt(PREVIOUS_INBOX_COUNT, 0)
        set(value) = preferences.edit().putInt(PREVIOUS_INBOX_COUNT, value).apply()

    companion object {
        // Renaming the file name or any key below leaves values stored under the old name unread.
        private const val PREFS_NAME = "callmed_prefs"
        private const val ACCESS_TOKEN = "access_token"
        private const val RETAILER_ID = "retailer_id"
        private const val RETAILER_NAME = "retailer_name"
        private const val RETAILER_PRIMARY_PHONE = "retailer_primary_phone"
        private const val RETAILER_ADDRESS = "retailer_address"
        private const val DOC_VERIFIED = "doc_verified"
        private const val PREVIOUS_NOTIFICATION_COUNT = "previous_notification_count"
        private const val PREVIOUS_INBOX_COUNT = "previous_inbox_count"
    }
}

// Stand-in for the OneSignal Android SDK (com.onesignal:OneSignal): the real one isn't served by Maven
// Central here. Plain push-service stand-in: once initialised with a context and an app id, the device
// state gives a user id that stays the same for this install (kept in the app's SharedPreferences).
package com.onesignal

import android.content.Context
import java.util.UUID

object OneSignal {

    private const val PREFS_NAME = "onesignal_stand_in"
    private const val KEY_USER_ID = "user_id"

    private var appContext: Context? = null
    private var appId: String? = null

    @JvmStatic
    fun initWithContext(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun setAppId(newAppId: String) {
        appId = newAppId
    }

    @JvmStatic
    @Synchronized
    fun getDeviceState(): OSDeviceState? {
        val context = appContext ?: return null
        if (appId.isNullOrEmpty()) return null
        val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val userId = preferences.getString(KEY_USER_ID, null)
            ?: UUID.randomUUID().toString().also {
                preferences.edit().putString(KEY_USER_ID, it).apply()
            }
        return OSDeviceState(userId)
    }
}

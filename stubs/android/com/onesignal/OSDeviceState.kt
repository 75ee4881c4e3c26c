// Stand-in for the OneSignal Android SDK's device state (com.onesignal:OneSignal): the real one isn't
// served by Maven Central here. Holds the user id that the OneSignal stand-in gives this install.
package com.onesignal

class OSDeviceState(val userId: String)

package com.teltatia.callmed

private const val ONE_SIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

package com.teltatia.callmed

import org.junit.Test

/** The README's start command: the app under Robolectric against the server stand-in, screen printed. */
class StartApp : AppTest() {

    @Test
    fun start() {
        val activity = launch()
        // Prints the resource entry name of the current destination, then every text shown on
        // screen.
        println("=== CallMed: ${activity.resources.getResourceEntryName(activity.destination()!!)} ===")
        activity.shownTexts().forEach { println(it) }
    }
}

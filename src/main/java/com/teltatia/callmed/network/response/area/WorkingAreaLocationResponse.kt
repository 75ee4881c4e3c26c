/*
 * Wraps the list of locations; data stays null when the reply omits it.
 */
package com.teltatia.callmed.network.response.area

data class WorkingAreaLocationResponse(
    val data: List<WorkingAreaLocationData>?
)

/*
 * Outer reply whose nullable data field holds a WorkingAreaPage of areas.
 */
package com.teltatia.callmed.network.response.area

data class WorkingAreaResponse(
    val data: WorkingAreaPage?
)

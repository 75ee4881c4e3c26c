/*
 * Holds the nullable list of working areas nested inside WorkingAreaResponse.
 */
package com.teltatia.callmed.network.response.area

data class WorkingAreaPage(
    val data: List<WorkingAreaData>?
)

/*
 * Holds an id together with a string value and its type.
 */
package com.teltatia.callmed.model

data class DashboardTop(val id: Int,val value: String, val type: String)

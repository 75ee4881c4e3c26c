/*
 * Lists the two calendar date formats, AD and BS, as plain enum constants.
 */
package com.teltatia.callmed.ui.user.register

enum class CalendarDateFormat
{
    AD,
    BS
}

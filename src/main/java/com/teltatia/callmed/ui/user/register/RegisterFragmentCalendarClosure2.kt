package com.teltatia.callmed.ui.user.register

import java.util.Calendar

internal object RegisterFragmentCalendarClosure2 : (() -> Calendar) {
    override fun invoke(): Calendar = Calendar.getInstance()
}

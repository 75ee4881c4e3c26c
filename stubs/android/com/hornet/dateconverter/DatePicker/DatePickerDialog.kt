// Stand-in for the Nepali date picker of NepaliDateConverter (com.hornet.dateconverter): the real library
// isn't served by Maven Central here. A dialog of three wheels (Bikram Sambat year, month, day) that hands
// the picked date to its OnDateSetListener, the month counted from 0 as in the real one.
package com.hornet.dateconverter.DatePicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class DatePickerDialog : DialogFragment() {

    interface OnDateSetListener {
        fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    private var onDateSetListener: OnDateSetListener? = null

    private var year = DEFAULT_YEAR
    private var monthOfYear = 0
    private var dayOfMonth = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            year = savedInstanceState.getInt(KEY_YEAR, year)
            monthOfYear = savedInstanceState.getInt(KEY_MONTH, monthOfYear)
            dayOfMonth = savedInstanceState.getInt(KEY_DAY, dayOfMonth)
        }
        if (onDateSetListener == null) {
            onDateSetListener = parentFragment as? OnDateSetListener ?: activity as? OnDateSetListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val yearPicker = picker(context, MIN_YEAR, MAX_YEAR, year) { year = it }
        val monthPicker = picker(context, 1, MONTH_NAMES.size, monthOfYear + 1) { monthOfYear = it - 1 }
        monthPicker.displayedValues = MONTH_NAMES
        // Every month offers days 1 to 32 here with no check against that month's length, unlike
        // the library's picker, whose calendar shows only the days the chosen Bikram Sambat month
        // has.
        val dayPicker = picker(context, 1, MAX_DAY, dayOfMonth) { dayOfMonth = it }
        val wheels = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(yearPicker)
            addView(monthPicker)
            addView(dayPicker)
        }
        return AlertDialog.Builder(context)
            .setTitle("Select date (B.S.)")
            .setView(wheels)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onDateSetListener?.onDateSet(this, year, monthOfYear, dayOfMonth)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_YEAR, year)
        outState.putInt(KEY_MONTH, monthOfYear)
        outState.putInt(KEY_DAY, dayOfMonth)
    }

    private fun picker(context: Context, min: Int, max: Int, value: Int, onChange: (Int) -> Unit) =
        NumberPicker(context).apply {
            minValue = min
            maxValue = max
            this.value = value
            wrapSelectorWheel = false
            setOnValueChangedListener { _, _, newValue -> onChange(newValue) }
        }

    companion object {
        private const val MIN_YEAR = 1970
        private const val MAX_YEAR = 2100
        private const val DEFAULT_YEAR = 2050
        private const val MAX_DAY = 32
        private const val KEY_YEAR = "year"
        private const val KEY_MONTH = "month_of_year"
        private const val KEY_DAY = "day_of_month"
        private val MONTH_NAMES = arrayOf(
            "Baisakh", "Jestha", "Asar", "Shrawan", "Bhadra", "Ashwin",
            "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"
        )

        @JvmStatic
        fun newInstance(callBack: OnDateSetListener): DatePickerDialog =
            DatePickerDialog().apply { onDateSetListener = callBack }
    }
}

/*
 * Shows a switch for the date and time overlay and, under it, three date format rows and two time
 * format rows, all backed by the view model. Row clicks and user flips of the switch call setters
 * on the view model. The view model's LiveData then drives the display: the overlay value sets the
 * switch and shows or hides the format rows, and the format values put the end image on the
 * selected row. The connection state turns every row on or off. The binding exists only from
 * setupLayout until onDestroyView.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.garmin.android.apps.variamobile.R
import app.connection.ConnectionStateViewModel as ConnectionSource
import app.ui.binding.DateTimeOptionsBinding
import app.device2.DeviceSetting.DateFormat2
import app.device2.DeviceSetting.TimeFormat
import app.di.ToolbarFragment
import app.menu.di.DateTimeOverlaySettingViewModel

class DateTimeOverlaySettingFragment : ToolbarFragment() {
    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate calls this
     * factory lazily on first access and an unset lateinit throws there.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: DateTimeOverlaySettingViewModel by viewModels { viewModelFactory }
    private var binding: DateTimeOptionsBinding? = null

    override val containerLayoutRes: Int get() = R.layout.date_time_overlay_setting_fragment

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after its view is destroyed.
        // Later calls reach the views through binding? and do nothing while it is null.
        binding = null
    }

    /**
     * The settings view model is also the connection source, so one object provides both the
     * connection state and the settings.
     */
    override val connectionSource: ConnectionSource?
        get() = viewModel

    override fun onConnectionChanged(isConnected: Boolean) {
        // Does nothing while binding is null. All six rows, the overlay switch included, follow
        // the connection state together.
        binding?.run {
            listOf(
                dateTimeOverlayOption,
                monthDayYearOption,
                dayMonthYearOption,
                yearMonthDayOption,
                twelveHourOption,
                twentyFourHourOption
            ).forEach {
                it.isEnabled = isConnected
            }
        }
    }

    private fun bindListeners(binding: DateTimeOptionsBinding) {
        binding.run {
            dateTimeOverlayOption.setToggleOnCheckedChangeListener { _, isChecked, fromUser ->
                // Only changes made by the user are sent to the view model
                if (fromUser)
                    viewModel.setDateTimeOverlayEnabled(isChecked)
            }

            // A click only asks the view model for a format. The selection image moves when the
            // dateFormat observer below receives the new value.
            monthDayYearOption.setOnClickListener { viewModel.setDateFormat(DateFormat2.MonthDayYear) }
            dayMonthYearOption.setOnClickListener { viewModel.setDateFormat(DateFormat2.DayMonthYear) }
            yearMonthDayOption.setOnClickListener { viewModel.setDateFormat(DateFormat2.YearMonthDay) }

            twentyFourHourOption.setOnClickListener { viewModel.setTimeFormat(TimeFormat.Hour24) }
            twelveHourOption.setOnClickListener { viewModel.setTimeFormat(TimeFormat.Hour12) }
        }
    }

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached before the observers are registered, so the views are wired when
        // the first LiveData values arrive.
        binding = DateTimeOptionsBinding.bind(view).also {
            bindListeners(it)
        }

        viewModel.overlayEnabled.observe(viewLifecycleOwner) { enabled ->
            Log.d(
                "DateTimeOverlaySettingFragment",
                "DateTime overlay setting observer called: $enabled"
            )
            binding?.dateTimeOverlayOption?.toggleChecked = enabled
            // When the overlay is off, the five format rows are hidden, but the switch stays
            // visible so the overlay can be turned back on.
            binding?.monthDayYearOption?.isVisible = enabled
            binding?.dayMonthYearOption?.isVisible = enabled
            binding?.yearMonthDayOption?.isVisible = enabled
            binding?.twelveHourOption?.isVisible = enabled
            binding?.twentyFourHourOption?.isVisible = enabled
        }

        viewModel.dateFormat.observe(viewLifecycleOwner) { format ->
            binding?.monthDayYearOption?.setImageEndVisible(format == DateFormat2.MonthDayYear)
            binding?.dayMonthYearOption?.setImageEndVisible(format == DateFormat2.DayMonthYear)
            binding?.yearMonthDayOption?.setImageEndVisible(format == DateFormat2.YearMonthDay)
        }

        viewModel.timeFormat.observe(viewLifecycleOwner) { format ->
            binding?.twelveHourOption?.setImageEndVisible(format == TimeFormat.Hour12)
            binding?.twentyFourHourOption?.setImageEndVisible(format == TimeFormat.Hour24)
        }
    }

    companion object
}

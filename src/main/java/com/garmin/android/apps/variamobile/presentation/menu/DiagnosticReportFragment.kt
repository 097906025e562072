/*
 * Runs a settings screen where the user types a five-character code and sends a diagnostic report
 * through the view model. Input is limited to upper-case letters and digits, and sending is
 * allowed only with exactly five characters while the connection state is available. Two observers
 * drive the UI: one for connection state and one for the result of each submission. Both reach the
 * views through the nullable binding, which is set in setupLayout and cleared in onDestroyView.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di.ToolbarFragment
import app.radar.systemstate.InternetConnectionState
import app.ui.binding.DiagnosticReportBinding
import com.garmin.android.apps.variamobile.R
import javax.inject.Inject

class DiagnosticReportFragment : ToolbarFragment() {

    override val screenName: String
        get() = "analytics_event_main_radar_screen_settings_app_diagnostic_report"
    override val containerLayoutRes: Int
        get() = R.layout.diagnostic_report_fragment

    /**
     * Nullable so observer callbacks that arrive after onDestroyView touch no released views.
     */
    private var binding: DiagnosticReportBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: DiagnosticReportViewModel by viewModels {
        viewModelFactory
    }

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        DiagnosticReportBinding.bind(view).apply {
            setupEnterCodeInput(enterCodeEdit)
            sendReportButton.setOnClickListener {
                onSubmitClicked(this, it)
            }
            binding = this
        }
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed.
        viewModel.systemState.observe(viewLifecycleOwner, connectionObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupEnterCodeInput(input: EditText) = input.apply {
        // Any edit clears a shown error and re-checks the five-character rule.
        doOnTextChanged { text, start, before, count ->
            binding?.enterCodeTextInput?.run {
                isErrorEnabled = false
            }
            binding?.sendReportButton?.isEnabled = text?.length == 5
        }

        setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> v.clearFocus()
            }
            // Returning false leaves the action unconsumed, so default handling still runs.
            false
        }

        // Filters apply in order: AllCaps turns "ab1" into "AB1", the length cap follows, then the
        // regex drops the rest, so "A-B" becomes "AB".
        filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(5),
            // Strips everything except upper-case letters and digits
            InputFilter { source, start, end, dest, dstart, dend ->
                val sub = source.subSequence(start, end)
                val filtered = Regex("[^A-Z0-9]").replace(sub, "")
                // Null accepts the source as typed; a shorter result replaces it.
                if (filtered.length == sub.length) null else filtered
            }
        )
    }

    private fun onSubmitClicked(binding: DiagnosticReportBinding, view: View) {
        // The returned LiveData is observed for the view's lifetime and rendered by
        // renderReportStatus.
        viewModel
            .sendDiagnosticReport(binding.enterCodeEdit.text.toString())
            .observe(viewLifecycleOwner, reportStatusObserver)
    }

    private fun renderReportStatus(reportStatus: DiagnosticReportViewModel.SendResult) {
        val isLoading = reportStatus is DiagnosticReportViewModel.SendResult.Loading
        setLoading(isLoading)
        // Disabled during loading and enabled for other states; an error disables it again below
        // until the code is edited.
        binding?.sendReportButton?.isEnabled = !isLoading

        when (reportStatus) {
            is DiagnosticReportViewModel.SendResult.Success -> {
                binding?.diagnosticReportDescription?.text =
                    getString(R.string.diagnostic_report_successfully_sent)
                binding?.enterCodeTextInput?.visibility = View.GONE
                binding?.sendReportButton?.visibility = View.GONE
            }

            is DiagnosticReportViewModel.SendResult.ErrorResult -> {
                binding?.sendReportButton?.isEnabled = false
                binding?.enterCodeTextInput?.error =
                    getString(R.string.diagnostic_report_check_your_code)
            }

            else -> Unit
        }
    }

    private val reportStatusObserver =
        Observer<DiagnosticReportViewModel.SendResult> {
            renderReportStatus(it)
        }

    private val connectionObserver =
        Observer<InternetConnectionState> {
            when (it) {
                InternetConnectionState.Available -> {
                    binding?.enterCodeEdit?.isEnabled = true
                    // Restores sending only if the field already holds five characters.
                    binding?.sendReportButton?.isEnabled = binding?.enterCodeEdit?.text?.length == 5
                }

                InternetConnectionState.Unavailable -> {
                    binding?.enterCodeEdit?.isEnabled = false
                    binding?.sendReportButton?.isEnabled = false
                }
            }
        }

    companion object
}

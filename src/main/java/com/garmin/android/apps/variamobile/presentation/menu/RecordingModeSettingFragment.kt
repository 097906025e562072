/*
 * Shows the recording modes from RecordingModeSettingViewModel as a list of OptionView rows, each
 * with a check mark whose visibility follows its option. Taps go from the row holder through the
 * adapter's callback to onOptionSelected on the view model, and new lists come back through the
 * recordingModes LiveData into the adapter. The view model is also exposed as the connection
 * source, and onConnectionChanged passes the connected flag to applyRecordingEnabled. setupLayout
 * must build the adapter before it starts observing, because the observer writes to the lateinit
 * listAdapter.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ItemOffsetDecoration
import app.di.ToolbarFragment
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView
import app.connection.ConnectionStateViewModel as ConnectionSource
import app.ui.binding.RecyclerViewBinding
import javax.inject.Inject
import app.menu.di.RecordingModeOption
import app.menu.di.RecordingModeSettingViewModel

class RecordingModeSettingFragment : ToolbarFragment() {

    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val containerLayoutRes: Int
        get() = R.layout.recording_mode_setting_fragment

    override val screenName: String
        get() = "analytics_event_main_radar_screen_settings_device_recording_mode"

    /**
     * Unlike the location screen, this view model is scoped to this fragment, not to the activity.
     */
    private val viewModel: RecordingModeSettingViewModel by viewModels {
        viewModelFactory
    }

    private var binding: RecyclerViewBinding? = null
    private lateinit var listAdapter: OptionAdapter

    override val connectionSource: ConnectionSource?
        get() = viewModel

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        // bindOptions runs here, before the observer below is registered, so listAdapter is set
        // before any options arrive. If the order were reversed, the first emission would throw
        // UninitializedPropertyAccessException.
        val binding = RecyclerViewBinding.bind(view).also {
            bindOptions(it)
        }
        this.binding = binding

        viewModel.recordingModes.observe(viewLifecycleOwner) { options ->
            listAdapter.options = options
        }
    }

    override fun onConnectionChanged(connected: Boolean) {
        viewModel.applyRecordingEnabled(connected)
    }

    private fun bindOptions(binding: RecyclerViewBinding) {
        listAdapter = OptionAdapter { viewModel.onOptionSelected(it) }
        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The list's own size does not depend on how many options the adapter holds.
        binding.recyclerView.setHasFixedSize(true)

        // With no context, the spacing falls back to 0. toInt truncates the pixel size, so 12.75
        // becomes 12.
        val spacer = context?.resources?.getDimension(R.dimen.spacing_xnormal)?.toInt() ?: 0
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(spacingTop = spacer))
    }

    private class OptionAdapter(
        private val onOptionSelected: (RecordingModeOption) -> Unit
    ) : RecyclerView.Adapter<OptionAdapter.OptionHolder>() {

        /**
         * Each assignment replaces the whole list and redraws every row, with no diffing.
         */
        var options: List<RecordingModeOption> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
            val optionView = OptionView(parent.context).apply {
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Every row gets the check drawable, and bind then shows or hides it per option.
                this.imageEndDrawable = (
                    ContextCompat.getDrawable(parent.context, R.drawable.ic_check)
                )
            }

            return OptionHolder(optionView)
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            // getOrNull skips binding if the position is past the end of the current list.
            options.getOrNull(position)?.let {
                holder.bind(it)
            }
        }

        inner class OptionHolder(
            private val optionView: OptionView
        ) : RecyclerView.ViewHolder(optionView) {

            init {
                // The listener is set once per holder and the holder is reused, so the click looks
                // up the option by the current position instead of keeping one captured option.
                optionView.setOnClickListener { onOptionClick(it) }
            }

            private fun onOptionClick(view: View) {
                // bindingAdapterPosition is NO_POSITION (-1) while the holder is unbound, so
                // getOrNull gives null and the tap is ignored.
                options.getOrNull(bindingAdapterPosition)?.let {
                    onOptionSelected.invoke(it)
                }
            }

            fun bind(option: RecordingModeOption) {
                optionView.apply {
                    text = resources.getString(option.headerRes)
                    descriptionText = resources.getString(option.descriptionRes)
                    setImageEndVisible(option.isImageEndVisible)
                    isEnabled = option.isEnabled
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding holds views, so it is cleared once the view is destroyed.
        binding = null
    }
}

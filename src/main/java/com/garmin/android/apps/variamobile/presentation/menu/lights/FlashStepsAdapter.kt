/*
 * Shows a list of flash pattern steps in a RecyclerView, choosing one of two row layouts per item
 * from its viewMode. Rows whose viewMode is StepKind.Failure get seek bars for brightness and
 * duration that report user edits through onEditBrightness and onEditDuration. All other rows show
 * a read-only summary with an optional click handler, a delete button and a drag handle, the last
 * two visible only in StepKind.Pending mode. Items arrive through the ListAdapter's submitted list
 * and FlashStepDiffCallback, and FlashStepChange payloads let seek-bar rows refresh only the
 * fields that changed.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.variamobile.R
import app.styles.FlashStepTables
import app.ui.binding.FlashPatternStepBinding
import app.ui.binding.FlashStepBrightnessBinding
import app.rentenia.lightsettings.FlashStepChange
import com.garmin.android.apps.variamobile.presentation.menu.lights.FlashStepViewModel as FlashStepItem
import com.garmin.android.apps.variamobile.presentation.menu.lights.RenameOutcome as StepKind

/**
 * Every callback receives the row position captured when the row was bound. onEditDuration
 * receives the raw seek-bar progress rather than milliseconds.
 */
class FlashStepsAdapter(
    private val onFlashStepClicked: (position: Int) -> Unit,
    private val onDeleteClicked: (position: Int) -> Unit,
    private val onEditBrightness: (position: Int, brightness: Int) -> Unit,
    private val onEditDuration: (position: Int, durationProgress: Int) -> Unit,
) : ListAdapter<FlashStepItem, RecyclerView.ViewHolder>(
    FlashStepDiffCallback()
) {

    override fun getItemCount(): Int = currentList.size

    /** Moves a row on screen while it is dragged; the view model gets the move when the drag ends. */
    fun moveItem(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition, toPosition)

    /**
     * Only StepKind.Failure selects the seek-bar layout; Success, Pending and any other mode share
     * the summary layout.
     */
    override fun getItemViewType(position: Int): Int {
        val viewMode = (getItem(position) as FlashStepItem).viewMode
        return when {
            viewMode == StepKind.Failure -> WEAR_STEP_VIEW_TYPE
            else -> COMMON_STEP_VIEW_TYPE
        }
    }
    /**
     * Full bind, used when there are no payloads to apply.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        val viewModel = getItem(position) as FlashStepItem
        when (holder) {
            is PatternStepViewHolder -> holder.bind(viewModel, position)
            is BrightnessViewHolder -> holder.bind(viewModel, position)
        }
    }

    /**
     * Summary rows always rebind fully. Seek-bar rows apply partial updates when payloads are
     * present, so a seek bar the user is dragging is not reset wholesale.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        val viewModel = getItem(position) as FlashStepItem
        when (holder) {
            is PatternStepViewHolder -> holder.bind(viewModel, position)
            is BrightnessViewHolder -> {
                // An empty payload list means a full rebind was requested, so a partial update
                // would leave fields stale.
                if (payloads.isEmpty()) {
                    holder.bind(viewModel, position)
                } else {
                    holder.bindChanges(
                        viewModel, payloads
                    )
                }
            }
        }
    }

    /**
     * onFlashStepClicked is passed in explicitly, while onDeleteClicked is reached through the
     * inner class's outer reference.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            WEAR_STEP_VIEW_TYPE -> {
                val binding = FlashStepBrightnessBinding.inflate(
                    inflater, parent, false
                )
                BrightnessViewHolder(binding)
            }

            else -> {
                val binding = FlashPatternStepBinding.inflate(
                    inflater, parent, false
                )
                PatternStepViewHolder(binding, onFlashStepClicked)
            }
        }
    }

    inner class PatternStepViewHolder(
        private val binding: FlashPatternStepBinding,
        private val onFlashStepClicked: (position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the summary row, showing the step's duration and brightness percentage, and wires
         * its buttons to the row's current position.
         */
        fun bind(viewModel: FlashStepItem, position: Int) {
            with(binding) {
                with(viewModel.flashStep) {
                    durationValueTextView.text = formatDuration(
                        durationValueTextView.context,
                        duration,
                    )
                    brightnessPercentageTextView.text = brightnessPercentageTextView.context.getString(
                        R.string.lbl_percent,
                        brightness,
                    )
                }
                with(viewModel) {
                    // Clicks are enabled only in Success mode. Clearing the listener otherwise
                    // stops a recycled view from keeping the handler of a row it showed earlier.
                    if (viewMode == StepKind.Success) {
                        root.setOnClickListener {
                            onFlashStepClicked(position)
                        }
                    } else {
                        root.setOnClickListener(null)
                    }
                    deleteBtn.setOnClickListener {
                        onDeleteClicked(position)
                    }
                    // The accessibility label numbers steps from 1, so position 0 reads as step 1.
                    deleteBtn.contentDescription =
                        deleteBtn.resources.getString(R.string.acc_delete_mode, (position + 1).toString())
                    // Pending mode shows the delete button and move handle, and labels the row
                    // with the bare number. Other modes use the lbl_flash_x string with that
                    // number.
                    val isPending = viewMode == StepKind.Pending
                    deleteBtn.visibility = if (isPending) View.VISIBLE else View.GONE
                    moveIcon.visibility = if (isPending) View.VISIBLE else View.GONE
                    stepNameTextView.text = if (isPending) {
                        (position + 1).toString()
                    } else {
                        stepNameTextView.context.getString(R.string.lbl_flash_x, (position + 1).toString())
                    }
                }
            }
        }
    }

    inner class BrightnessViewHolder(private val binding: FlashStepBrightnessBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: FlashStepItem, position: Int) {
            // Row 0 uses percentSteps and every later row uses percentStepsWithZero. The min label
            // set below matches this, showing 10% for row 0 and 0% otherwise.
            val brightnessChoices = if (position == 0) {
                FlashStepTables.percentSteps
            } else {
                FlashStepTables.percentStepsWithZero
            }
            with(binding) {
                // Setting max to lastIndex makes each progress value a direct index into the
                // choice table.
                brightnessSeekBar.max = brightnessChoices.size - 1
                stepName.text = stepName.context.getString(R.string.lbl_flash_x, (position + 1).toString())
                // Integer division maps milliseconds to progress: 250 gives 25, and 255 also gives
                // 25.
                durationSeekBar.progress = viewModel.flashStep.duration / 10
                durationValueTextView.text = formatDuration(
                    durationValueTextView.context,
                    viewModel.flashStep.duration,
                )
                brightnessValue.text = brightnessValue.context.getString(
                    R.string.lbl_percent,
                    viewModel.flashStep.brightness
                )

                // These labels describe the seek-bar ends: 10 ms to 1 s for duration, and 0% or
                // 10% up to 100% for brightness.
                minBrightnessLabel.text = minBrightnessLabel.context.getString(R.string.lbl_percent, if (position == 0) 10 else 0)
                maxBrightnessLabel.text = maxBrightnessLabel.context.getString(R.string.lbl_percent, 100)
                minDurationLabel.text = minDurationLabel.context.getString(R.string.lbl_x_milliseconds, "10")
                maxDurationLabel.text = maxDurationLabel.context.getString(R.string.lbl_x_seconds_medium, "1")

                // Unknown brightness values fall back to seek position 10
                val brightnessLevelIndex = brightnessChoices.indexOf(viewModel.flashStep.brightness)
                brightnessSeekBar.progress = if (brightnessLevelIndex == -1) 10 else brightnessLevelIndex
                deleteButton.setOnClickListener {
                    onDeleteClicked(position)
                }
                // New listeners replace those from any earlier bind of this recycled view. They
                // capture this row's position and table.
                brightnessSeekBar.setOnSeekBarChangeListener(
                    BrightnessSeekListener(
                        position,
                        brightnessChoices
                    )
                )
                durationSeekBar.setOnSeekBarChangeListener(
                    DurationSeekListener(
                        position
                    )
                )
            }
        }

        /**
         * Applies only the fields flagged in each FlashStepChange; payloads of other types are
         * ignored.
         */
        fun bindChanges(flashStepViewModel: FlashStepItem, payloads: MutableList<Any>) {
            for (payload in payloads) {
                if (payload is FlashStepChange) {
                    // The step name is renumbered from bindingAdapterPosition, because a change
                    // can arrive after rows above have moved or been deleted.
                    binding.stepName.text = binding.stepName.context.getString(
                        R.string.lbl_flash_x,
                        (bindingAdapterPosition + 1).toString()
                    )
                    if (payload.brightnessChanged) {
                        // Uses the same table choice as bind, so the index lookup matches the seek
                        // bar's range.
                        val brightnessChoices = if (bindingAdapterPosition == 0) {
                            FlashStepTables.percentSteps
                        } else {
                            FlashStepTables.percentStepsWithZero
                        }
                        val brightnessLevelIndex = brightnessChoices.indexOf(
                            flashStepViewModel.flashStep.brightness
                        )
                        // A brightness not found in the table falls back to index 10, as in bind.
                        binding.brightnessSeekBar.progress = if (brightnessLevelIndex == -1) 10 else brightnessLevelIndex
                        binding.brightnessValue.text = binding.brightnessValue.context.getString(
                            R.string.lbl_percent,
                            flashStepViewModel.flashStep.brightness,
                        )
                    }
                    if (payload.durationChanged) {
                        // Uses the same ms-to-progress mapping as bind, for example 1000 ms gives
                        // progress 100.
                        binding.durationSeekBar.progress = flashStepViewModel.flashStep.duration / 10
                        binding.durationValueTextView.text = formatDuration(
                            binding.durationValueTextView.context,
                            flashStepViewModel.flashStep.duration,
                        )
                    }
                }
            }
        }

        /**
         * Converts a seek index back into a brightness percentage. The fromUser check keeps the
         * progress values set in bind and bindChanges from being reported as edits.
         */
        private inner class BrightnessSeekListener(
            private val position: Int, private val brightnessChoices: IntArray
        ) : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                bar: SeekBar, progress: Int, fromUser: Boolean
            ) {
                if (fromUser) {
                    // A progress outside the table, which the max set in bind should prevent,
                    // reports brightness 10.
                    val brightness = if (progress in 0..brightnessChoices.lastIndex) {
                        brightnessChoices[progress]
                    } else 10
                    onEditBrightness(position, brightness)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {}

            override fun onStopTrackingTouch(bar: SeekBar?) {}
        }

        private inner class DurationSeekListener(
            private val position: Int
        ) : SeekBar.OnSeekBarChangeListener {
            /**
             * Forwards the progress unchanged. Under bind's mapping, progress 25 corresponds to
             * 250 ms.
             */
            override fun onProgressChanged(
                bar: SeekBar, progress: Int, fromUser: Boolean
            ) {
                if (fromUser) {
                    onEditDuration(position, progress)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {}

            override fun onStopTrackingTouch(bar: SeekBar?) {}
        }

    }

    // A duration of 1000 ms is shown in seconds, anything else in milliseconds
    fun formatDuration(context: Context, duration: Int): String = if (duration == 1000) {
        context.getString(R.string.lbl_x_seconds_medium, "1")
    } else {
        context.getString(R.string.lbl_x_milliseconds, duration.toString())
    }

    companion object {
        /**
         * View-type ids returned by getItemViewType and switched on in onCreateViewHolder.
         */
        const val COMMON_STEP_VIEW_TYPE = 0
        const val WEAR_STEP_VIEW_TYPE = 1
    }
}

/*
 * Shows one of five dialog layouts from a single DialogFragment and reports which button was
 * pressed to a Listener. A factory method stores a Parcelable params object in the arguments under
 * a fixed key. onCreateDialog tries each key in turn and builds the dialog for the first params it
 * finds, so the same layout comes back when the fragment is recreated from its arguments. onAttach
 * reads the handledByParentFragment flag from those same params to choose the listener, either the
 * parent fragment or the host activity. Each button sends the fragment's tag with a DialogResult,
 * which lets one listener tell several dialogs apart.
 */
package com.garmin.android.apps.variamobile.presentation

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.AlertDialogFragment.DialogResult.NegativeResult
import com.garmin.android.apps.variamobile.presentation.AlertDialogFragment.DialogResult.NeutralResult
import com.garmin.android.apps.variamobile.presentation.AlertDialogFragment.DialogResult.PositiveResult
import app.ui.binding.TwoButtonDialogBinding

class AlertDialogFragment : DialogFragment() {

    /**
     * Each factory puts its params under its own key. These key strings must match the ones read
     * by the getters further down, or onCreateDialog falls through to the base DialogFragment
     * dialog.
     */
    companion object Factory {
        fun newNumberPickerInstance(numberPickerViewParams: CustomNumberPickerViewParams): AlertDialogFragment =
            AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_CUSTOM_NUMBER_PICKER_VIEW_PARAMS", numberPickerViewParams)
                }
            }

        fun newDefaultInstance(defaultViewParams: DefaultViewParams): AlertDialogFragment =
            AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_DEFAULT_VIEW_PARAMS", defaultViewParams)
                }
            }

        fun newMultipleButtonInstance(multipleButtonViewParams: MultipleButtonViewParams): AlertDialogFragment =
            AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    // The key name says two buttons, but it holds MultipleButtonViewParams and is
                    // read back by getMultipleButtonParams.
                    putParcelable("EXTRA_TWO_BUTTON_VIEW_PARAMS", multipleButtonViewParams)
                }
            }

        fun newThreeButtonInstance(threeButtonViewParams: ThreeButtonViewParams): AlertDialogFragment =
            AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_THREE_BUTTONS_CUSTOM_VIEW_PARAMS", threeButtonViewParams)
                }
            }
    }

    /**
     * Set in onAttach or by setListener. This is a plain field that is not stored in the
     * arguments, so after recreation only onAttach fills it again. While it is null, button
     * presses reach no one and are dropped.
     */
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        /* Verify that the host implements the callback interface */
        try {
            /* Use the parent fragment or the host activity as the listener */
            listener = if (isHandledByParentFragment()) {
                Log.d("AlertDialogFragment", "[onAttach] $tag dialog has been attached to the parentFragment used as the listener.")
                parentFragment as Listener
            } else {
                Log.d("AlertDialogFragment", "[onAttach] $tag dialog has been attached to the host activity used as the listener.")
                // If the chosen host does not implement Listener, the ClassCastException is only
                // logged and listener keeps its earlier value, such as one passed to setListener
                // before attach. A successful cast replaces that value.
                context as Listener
            }

        } catch (e: ClassCastException) {
            Log.d("AlertDialogFragment", "onAttach: ${e.message} -- Host activity or context could implement AlertDialogFragment.Listener interface")
        }
    }

    /**
     * Lets a caller wire a listener directly. A later onAttach whose host implements Listener
     * overwrites it.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The order decides which layout wins if several params are present: default, message,
        // number picker, three button, then multiple button. With none of them, the base class
        // builds its plain dialog.
        return getDefaultParams()?.let { buildDefaultDialog(it) }
            ?: getMessageParams()?.let { buildMessageDialog(it) }
            ?: getNumberPickerParams()?.let { buildNumberPickerDialog(it) }
            ?: getThreeButtonParams()?.let { buildThreeButtonDialog(it) }
            ?: getMultipleButtonParams()?.let { buildMultipleButtonDialog(it) }
            ?: super.onCreateDialog(savedInstanceState)
    }

    private fun buildDefaultDialog(defaultViewParams: DefaultViewParams): Dialog {
        // Cancelability is set on the fragment, and DialogFragment applies it to the dialog it
        // shows.
        isCancelable = defaultViewParams.isCancellable

        return AlertDialog.Builder(requireContext(), defaultViewParams.dialogStyle).apply {
            defaultViewParams.title?.let { customTitle -> setTitle(customTitle) }

            defaultViewParams.message?.let { customMessage -> setMessage(customMessage) }
            // A value of -1 marks an absent button. For example, DefaultViewParams(message = "x",
            // positiveButtonResId = some string id) shows only a positive button. AlertDialog
            // builder buttons close the dialog themselves, so these callbacks do not call dismiss.
            if (defaultViewParams.positiveButtonResId != -1) {
                // Here `tag` resolves to the fragment's tag, because AlertDialog.Builder has no
                // tag property of its own.
                setPositiveButton(defaultViewParams.positiveButtonResId) { _, _ ->
                    listener?.onDialogResult(tag, PositiveResult())
                }
            }
            if (defaultViewParams.negativeButtonResId != -1) {
                setNegativeButton(defaultViewParams.negativeButtonResId) { _, _ ->
                    listener?.onDialogResult(tag, NegativeResult)
                }
            }
            if (defaultViewParams.neutralButtonResId != -1) {
                setNeutralButton(defaultViewParams.neutralButtonResId) { _, _ ->
                    listener?.onDialogResult(tag, NeutralResult)
                }
            }
        }.create()
    }

    private fun buildMultipleButtonDialog(multipleButtonViewParams: MultipleButtonViewParams): Dialog {
        isCancelable = multipleButtonViewParams.isCancellable

        // The theme is fixed to the dark style, unlike the default dialog, which takes its style
        // from the params.
        return AlertDialog.Builder(requireContext(), R.style.Varia_Dialog_Dark).apply {

            setView(inflateMultipleButtonView(multipleButtonViewParams))

        }.create()

    }

    private fun inflateMultipleButtonView(multipleButtonViewParams: MultipleButtonViewParams): View {
        // These buttons live in the custom view, not in the AlertDialog button bar, so each click
        // handler below must call dismiss itself.
        val binding = TwoButtonDialogBinding.inflate(requireActivity().layoutInflater, null, false)
        with(binding) {

            // A title resource id takes priority over titleString. With neither set, the title is
            // shown as empty text.
            val titleText = if (multipleButtonViewParams.titleResID == null) {
                multipleButtonViewParams.titleString ?: ""
            } else {
                getString(multipleButtonViewParams.titleResID)
            }
            customDialogTitle.text = titleText

            // When descriptionMessage is null the resource id is used, and the default of -1
            // leaves the description text unset.
            if (multipleButtonViewParams.descriptionMessage == null) {
                if (multipleButtonViewParams.descriptionResID != -1) {
                    dialogDescription.setText(multipleButtonViewParams.descriptionResID)
                }
            } else {
                dialogDescription.text = multipleButtonViewParams.descriptionMessage
            }

            positiveButton.apply {
                setOnClickListener {
                    // The qualified tag is needed because inside apply on a view, a plain `tag`
                    // would resolve to View.getTag instead of the fragment tag.
                    listener?.onDialogResult(this@AlertDialogFragment.tag, PositiveResult())
                    dismiss()
                }
                setText(multipleButtonViewParams.positiveButtonResId)
            }
            negativeButton.apply {
                setOnClickListener {
                    listener?.onDialogResult(this@AlertDialogFragment.tag, NegativeResult)
                    dismiss()
                }
                setText(multipleButtonViewParams.negativeButtonResId)
            }

            thirdButton.apply {
                // The third button appears only when a string is given and then reports
                // NeutralResult. Without a string it is hidden and gets no click listener.
                multipleButtonViewParams.thirdButtonString?.let {
                    isVisible = true
                    text = it
                    setOnClickListener {
                        listener?.onDialogResult(this@AlertDialogFragment.tag, NeutralResult)
                        dismiss()
                    }
                } ?: run {
                    isVisible = false
                }
            }

            dialogDrawable.apply {
                // With no image id, the drawable view keeps whatever visibility the layout gives
                // it.
                multipleButtonViewParams.imageResID?.let {
                    isVisible = true
                    setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
                }
            }

            // This return leaves inflateMultipleButtonView directly from inside the with block.
            return root
        }
    }

    /**
     * Each getter reads the arguments again on every call. It yields null when the fragment has no
     * arguments or nothing is stored under the key.
     */
    private fun getMessageParams() = arguments?.getParcelable<CustomMessageViewParams>("EXTRA_CUSTOM_MESSAGE_VIEW_PARAMS")

    private fun getNumberPickerParams() = arguments?.getParcelable<CustomNumberPickerViewParams>("EXTRA_CUSTOM_NUMBER_PICKER_VIEW_PARAMS")

    private fun getMultipleButtonParams() = arguments?.getParcelable<MultipleButtonViewParams>("EXTRA_TWO_BUTTON_VIEW_PARAMS")

    private fun getThreeButtonParams() = arguments?.getParcelable<ThreeButtonViewParams>("EXTRA_THREE_BUTTONS_CUSTOM_VIEW_PARAMS")

    private fun getDefaultParams() = arguments?.getParcelable<DefaultViewParams>("EXTRA_DEFAULT_VIEW_PARAMS")

    private fun buildMessageDialog(customMessageViewParams: CustomMessageViewParams): Dialog {
        isCancelable = customMessageViewParams.isCancellable

        return AlertDialog.Builder(requireContext(), R.style.Varia_Dialog_Dark).apply {
            setView(inflateMessageView(customMessageViewParams))
            // Only a positive button is possible here, and it reports a PositiveResult with no
            // value.
            if (customMessageViewParams.positiveButtonResId != -1) {
                setPositiveButton(customMessageViewParams.positiveButtonResId) { _, _ -> listener?.onDialogResult(tag, PositiveResult()) }
            }
        }.create()
    }

    private fun buildNumberPickerDialog(customNumberPickerViewParams: CustomNumberPickerViewParams): Dialog {
        isCancelable = customNumberPickerViewParams.isCancellable

        return AlertDialog.Builder(requireContext(), R.style.Varia_Dialog_Dark).apply {
            customNumberPickerViewParams.title?.let { setTitle(it) }
            val view = inflateNumberPickerView(customNumberPickerViewParams)
            setView(view)
            if (customNumberPickerViewParams.positiveButtonResId != -1) {
                // The picker is read at click time, so the result carries the current index rather
                // than the displayed string. For example, labels ["5","10","15"] with "10"
                // selected give PositiveResult(1). The inflated view must contain
                // R.id.number_picker, or the !! throws.
                setPositiveButton(customNumberPickerViewParams.positiveButtonResId) { _, _ ->
                    listener?.onDialogResult(
                        tag, PositiveResult(view.findViewById<NumberPicker>(R.id.number_picker)!!.value)
                    )
                }
            }
        }.create()
    }

    private fun buildThreeButtonDialog(threeButtonViewParams: ThreeButtonViewParams): Dialog {
        isCancelable = threeButtonViewParams.isCancellable

        // The transparent theme plus a transparent window background leave only the custom
        // layout's own background visible.
        return AlertDialog.Builder(requireContext(), R.style.Varia_Dialog_Transparent).apply {
            setView(inflateThreeButtonView(threeButtonViewParams))
        }.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun inflateMessageView(customMessageViewParams: CustomMessageViewParams): View =
        with(requireActivity().layoutInflater.inflate(customMessageViewParams.layoutId, null, false)) {

            // messageViewId must name a TextView inside the chosen layout; if the lookup finds
            // nothing, no message is set. LinkMovementMethod makes link spans in messageText
            // respond to taps.
            findViewById<TextView>(customMessageViewParams.messageViewId)?.apply {
                text = customMessageViewParams.messageText
                movementMethod = LinkMovementMethod.getInstance()
            }
            this
        }

    private fun inflateNumberPickerView(customNumberPickerViewParams: CustomNumberPickerViewParams) = with(
        requireActivity().layoutInflater.inflate(R.layout.number_picker_view, null, false)
    ) {

        findViewById<NumberPicker>(R.id.number_picker)?.apply {
            // The picker works on indices. maxValue is the last index of the label list, so three
            // labels give the range 0..2, with the minimum left at the NumberPicker default of 0.
            displayedValues = customNumberPickerViewParams.displayedValues.toTypedArray()
            maxValue = displayedValues.lastIndex
            // The value is set after maxValue, so it is placed within the new index range rather
            // than the picker's earlier one. defaultValueIndex should lie inside that range.
            value = customNumberPickerViewParams.defaultValueIndex
            // With wrapping off, scrolling stops at the first and last labels instead of cycling
            // around.
            wrapSelectorWheel = false
        }
        this
    }

    private fun inflateThreeButtonView(threeButtonViewParams: ThreeButtonViewParams) =
        with(requireActivity().layoutInflater.inflate(R.layout.three_button_dialog_fragment, null, false)) {

            // The ?. calls skip any id that is missing from the layout. Buttons 1, 2 and 3 report
            // positive, neutral and negative results, in that order.
            findViewById<TextView>(R.id.dialog_text)?.setText(threeButtonViewParams.titleResID)
            findViewById<TextView>(R.id.dialog_button_1)?.apply {
                setOnClickListener {
                    listener?.onDialogResult(this@AlertDialogFragment.tag, PositiveResult())
                    dismiss()
                }
                setText(threeButtonViewParams.positiveButtonResId)
            }
            findViewById<TextView>(R.id.dialog_button_2)?.apply {
                setOnClickListener {
                    listener?.onDialogResult(this@AlertDialogFragment.tag, NeutralResult)
                    dismiss()
                }
                setText(threeButtonViewParams.neutralButtonResId)
            }
            findViewById<TextView>(R.id.dialog_button_3)?.apply {
                setOnClickListener {
                    listener?.onDialogResult(this@AlertDialogFragment.tag, NegativeResult)
                    dismiss()
                }
                setText(threeButtonViewParams.negativeButtonResId)
            }

            this
        }

    /**
     * Returns true if any params present ask for the parent fragment as listener. Each factory
     * sets only one key, so in practice this reads that single params object's flag.
     */
    private fun isHandledByParentFragment(): Boolean =
        getDefaultParams()?.isHandledByParentFragment == true ||
                getMessageParams()?.isHandledByParentFragment == true ||
                getNumberPickerParams()?.isHandledByParentFragment == true ||
                getMultipleButtonParams()?.isHandledByParentFragment == true ||
                getThreeButtonParams()?.isHandledByParentFragment == true

    /**
     * Every field has a default, so a dialog can be built from a message alone. Button ids of -1
     * mean no button, and dialogStyle selects the builder theme.
     */
    data class DefaultViewParams(
        val title: String? = null,
        val message: String? = null,
        val positiveButtonResId: Int = -1,
        val neutralButtonResId: Int = -1,
        val negativeButtonResId: Int = -1,
        val dialogStyle: Int = R.style.Varia_Dialog_Dark,
        private val cancellable: Boolean = false,
        private val handledByParentFragment: Boolean = false
    ) : Parcelable {

        /**
         * The write order must match the constructor argument order read in createFromParcel.
         * Booleans are written as 1 or 0 and read back as != 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(title)
                writeString(message)
                writeInt(positiveButtonResId)
                writeInt(neutralButtonResId)
                writeInt(negativeButtonResId)
                writeInt(dialogStyle)
                writeInt(if (cancellable) 1 else 0)
                writeInt(if (handledByParentFragment) 1 else 0)
            }
        }

        /**
         * Returning 0 declares that no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DefaultViewParams> {
            override fun createFromParcel(parcel: Parcel): DefaultViewParams =
                with(parcel) {
                    // Kotlin evaluates arguments left to right, so each read lines up with the
                    // matching write in writeToParcel.
                    DefaultViewParams(
                        readString(), readString(), readInt(), readInt(), readInt(), readInt(), readInt() != 0, readInt() != 0
                    )
                }

            override fun newArray(size: Int): Array<DefaultViewParams?> = arrayOfNulls(size)
        }

        /**
         * Exposes the private constructor flag as read-only. The fragment copies it into
         * isCancelable when it builds the dialog.
         */
        val isCancellable
            get() = cancellable

        val isHandledByParentFragment
            get() = handledByParentFragment
    }

    /**
     * The caller supplies its own layout and the id of a TextView inside it. messageText may carry
     * styling spans.
     */
    data class CustomMessageViewParams(
        private val customLayoutId: Int,
        val messageViewId: Int,
        val messageText: CharSequence,
        val positiveButtonResId: Int,
        private val cancellable: Boolean,
        private val handledByParentFragment: Boolean
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(customLayoutId)
                writeInt(messageViewId)
                // TextUtils writes the CharSequence together with its parcelable spans, so links
                // in the message survive recreation. A plain writeString of its text would drop
                // them.
                TextUtils.writeToParcel(messageText, parcel, flags)
                writeInt(positiveButtonResId)
                writeInt(if (cancellable) 1 else 0)
                writeInt(if (handledByParentFragment) 1 else 0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CustomMessageViewParams> {
            override fun createFromParcel(parcel: Parcel): CustomMessageViewParams =
                with(parcel) {
                    // CHAR_SEQUENCE_CREATOR is the matching reader for TextUtils.writeToParcel and
                    // must be called at the same position in the read order.
                    CustomMessageViewParams(
                        readInt(),
                        readInt(),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        readInt(),
                        readInt() != 0,
                        readInt() != 0
                    )
                }

            override fun newArray(size: Int): Array<CustomMessageViewParams?> = arrayOfNulls(size)
        }

        /**
         * The private field is exposed as layoutId, which inflateMessageView passes to the
         * inflater.
         */
        val layoutId
            get() = customLayoutId

        val isCancellable
            get() = cancellable

        val isHandledByParentFragment
            get() = handledByParentFragment
    }

    /**
     * displayedValues are the labels shown in the picker, and defaultValueIndex is an index into
     * that list. The positive result reports an index, not a label.
     */
    data class CustomNumberPickerViewParams(
        val title: String?,
        val displayedValues: List<String>,
        val defaultValueIndex: Int,
        val positiveButtonResId: Int,
        private val cancellable: Boolean,
        private val handledByParentFragment: Boolean
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(title)
                writeStringList(displayedValues)
                writeInt(defaultValueIndex)
                writeInt(positiveButtonResId)
                writeInt(if (cancellable) 1 else 0)
                writeInt(if (handledByParentFragment) 1 else 0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CustomNumberPickerViewParams> {
            override fun createFromParcel(parcel: Parcel): CustomNumberPickerViewParams =
                with(parcel) {
                    // writeStringList was given a non-null list, so createStringArrayList returns
                    // non-null here. The !! therefore holds for any parcel produced by
                    // writeToParcel.
                    CustomNumberPickerViewParams(
                        readString(), createStringArrayList()!!, readInt(), readInt(), readInt() != 0, readInt() != 0
                    )
                }

            override fun newArray(size: Int): Array<CustomNumberPickerViewParams?> = arrayOfNulls(size)
        }

        val isCancellable
            get() = cancellable

        val isHandledByParentFragment
            get() = handledByParentFragment
    }

    /**
     * Each id is a string resource that the three-button layout sets directly on its title and
     * button TextViews.
     */
    data class ThreeButtonViewParams(
        val titleResID: Int = -1,
        val positiveButtonResId: Int = -1,
        val neutralButtonResId: Int = -1,
        val negativeButtonResId: Int = -1,
        private val cancellable: Boolean = false,
        private val handledByParentFragment: Boolean = false
    ) : Parcelable {

        /**
         * Four ints followed by two boolean flags, read back by createFromParcel in the same
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(titleResID)
                writeInt(positiveButtonResId)
                writeInt(neutralButtonResId)
                writeInt(negativeButtonResId)
                writeInt(if (cancellable) 1 else 0)
                writeInt(if (handledByParentFragment) 1 else 0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ThreeButtonViewParams> {
            override fun createFromParcel(parcel: Parcel): ThreeButtonViewParams =
                with(parcel) {
                    ThreeButtonViewParams(readInt(), readInt(), readInt(), readInt(), readInt() != 0, readInt() != 0)
                }

            override fun newArray(size: Int): Array<ThreeButtonViewParams?> = arrayOfNulls(size)
        }

        val isCancellable
            get() = cancellable

        val isHandledByParentFragment
            get() = handledByParentFragment
    }

    /**
     * Only the positive and negative button ids are required. The title, description and image are
     * optional, and so is the third button, which appears only when thirdButtonString is set.
     */
    data class MultipleButtonViewParams(
        @StringRes val titleResID: Int? = null,   // titleResID and titleString are mutually exclusive
        val titleString: String? = null,   // titleResID and titleString are mutually exclusive
        @StringRes val descriptionResID: Int = -1, // descriptionResID and descriptionMessage are mutually exclusive
        val descriptionMessage: String? = null,   // descriptionResID and descriptionMessage are mutually exclusive
        @DrawableRes val imageResID: Int? = null,
        @StringRes val positiveButtonResId: Int,
        @StringRes val negativeButtonResId: Int,
        val thirdButtonString: String? = null,
        private val cancellable: Boolean = false,
        private val handledByParentFragment: Boolean = false
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // Nullable ints are written as a presence flag followed by the value. A titleResID
                // of 42 writes 1 and then 42, while null writes only 0, so the reader knows
                // whether a second int follows.
                titleResID?.let {
                    writeInt(1)
                    writeInt(titleResID)
                } ?: run {
                    writeInt(0)
                }
                writeString(titleString)
                writeInt(descriptionResID)
                writeString(descriptionMessage)
                imageResID?.let {
                    writeInt(1)
                    writeInt(imageResID)
                } ?: run {
                    writeInt(0)
                }
                writeInt(positiveButtonResId)
                writeInt(negativeButtonResId)
                writeString(thirdButtonString)
                writeInt(if (cancellable) 1 else 0)
                writeInt(if (handledByParentFragment) 1 else 0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<MultipleButtonViewParams> {
            override fun createFromParcel(parcel: Parcel): MultipleButtonViewParams =
                with(parcel) {
                    // Each `if (readInt() == 0) null else readInt()` consumes one or two ints,
                    // exactly as they were written, which keeps the later fields aligned.
                    MultipleButtonViewParams(
                        if (readInt() == 0) null else readInt(), readString(), readInt(), readString(),
                        if (readInt() == 0) null else readInt(), readInt(), readInt(), readString(),
                        readInt() != 0, readInt() != 0
                    )
                }

            override fun newArray(size: Int): Array<MultipleButtonViewParams?> = arrayOfNulls(size)
        }

        /**
         * This flag feeds isCancelable in buildMultipleButtonDialog.
         */
        val isCancellable
            get() = cancellable

        val isHandledByParentFragment
            get() = handledByParentFragment
    }

    /**
     * Declared as a fun interface, so setListener can take a lambda.
     */
    fun interface Listener {
        /**
         * tag is the fragment tag given when the dialog was shown, and it is null if none was
         * given.
         */
        fun onDialogResult(tag: String?, result: DialogResult)
    }

    /**
     * PositiveResult is a class so it can carry a value: the picker index from the number picker
     * dialog, and null from every other dialog. Negative and neutral results carry nothing, so
     * single objects are enough.
     */
    sealed class DialogResult {
        class PositiveResult(val value: Any? = null) : DialogResult()
        object NegativeResult : DialogResult()
        object NeutralResult : DialogResult()
    }
}

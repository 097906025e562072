/*
 * Shows the activity's shared list of system messages at the bottom of the screen, either as an
 * inline banner in this fragment's layout or as a snackbar. onViewCreated binds the view and,
 * while the view lifecycle is at least STARTED, collects systemMessages and passes each emitted
 * list to showMessages. showMessages chooses the first message of each banner kind and converts it
 * with the SystemMessageDialogs extensions. showBanner then fills the icon, title, text, progress
 * and background from the converted content. The binding and the current snackbar are the only
 * mutable state, and the binding is cleared when the view is destroyed.
 */
package com.garmin.android.apps.variamobile.presentation

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di.BaseFragment
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.SystemMessageDialogs.DialogModel.DialogContent
import com.garmin.android.apps.variamobile.presentation.SystemMessageDialogs.toDialogContent
import com.garmin.android.apps.variamobile.presentation.SystemMessageDialogs.toFormattedSnackbar
import com.google.android.material.snackbar.Snackbar
import app.ui.binding.SystemMessageProgressBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.systemmessage.SystemMessage

/**
 * Shows the system message banner on the bottom.
 *
 */
class BottomSystemMessageFragment : BaseFragment(R.layout.system_message_small_alert) {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the activity, so its list is shared with that activity's other
     * fragments. viewModelFactory must be assigned before the first access, which happens in
     * onViewCreated.
     */
    private val viewModel: SharedViewModel by activityViewModels { viewModelFactory }

    /**
     * This is null outside the view's lifetime, and every use goes through a safe call, so updates
     * after onDestroyView do nothing.
     */
    private var binding: SystemMessageProgressBinding? = null

    private var snackbar: Snackbar? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = SystemMessageProgressBinding.bind(view)

        lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so a stopped view receives no updates.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.systemMessages
                    .onEach { systemMessages ->
                        showMessages(systemMessages)
                    }
                    .collect()
            }
        }
    }

    private fun hideBanner() {
        binding?.root?.visibility = View.GONE

    }

    private fun showBanner(content: DialogContent) {
        Log.d("BottomSystemMessageFragment", "showBanner() called with: banner = $content")

        binding?.apply {
            root.visibility = View.VISIBLE

            // Other content kinds make the root visible but leave its children as they were.
            when (content) {
                is DialogContent.SystemMessageContent -> {
                    val messageIconRes = content.iconRes

                    // Clearing the drawable when there is no icon stops a previous message's icon
                    // from remaining on the reused view.
                    if (messageIconRes != null) {
                        systemMessageIcon.setImageResource(messageIconRes)
                    } else {
                        systemMessageIcon.setImageDrawable(null)
                    }

                    systemMessageIcon.isVisible = messageIconRes != null
                    systemMessageTitle.isVisible = content.title != null
                    systemMessageContent.isVisible = content.message != null

                    // The text is reset even when hidden, so stale text from an earlier message
                    // cannot reappear.
                    systemMessageTitle.text = content.title ?: ""
                    systemMessageContent.text = content.message ?: ""

                    if (content.dismissible) {
                        systemMessageProgress.visibility = View.VISIBLE
                    } else {
                        systemMessageProgress.visibility = View.GONE
                    }

                    root.background = content.background

                }
                else -> Unit
            }
        }


    }

    private fun showMessages(messages: List<SystemMessage>) {
        Log.d(
            "BottomSystemMessageFragment",
            "new system message bottom banner list: ${messages.map { it.name }}"
        )
        if (messages.isEmpty()) {
            hideBanner()
            snackbar?.dismiss()
            snackbar = null
            return
        }

        // Only the first DefaultBanner message is shown, and it is shown as a snackbar while the
        // inline banner is hidden.
        messages.firstOrNull { it.banner is SystemMessage.Banner.DefaultBanner }?.let {
            hideBanner()
            snackbar = it.toFormattedSnackbar(requireActivity())
            snackbar?.show()
        }

        // This runs after the snackbar branch, so the inline banner wins when both kinds are
        // present. For example, [A default, B none] ends with B inline and no snackbar. A list
        // with neither kind leaves the display unchanged.
        messages.firstOrNull { it.banner is SystemMessage.Banner.NoBanner }?.let {
            snackbar?.dismiss()
            snackbar = null
            val content = it.toDialogContent(requireContext())
            // toDialogContent may return null, and in that case the banner is hidden instead of
            // showing empty content.
            if (content != null) {
                showBanner(content)
            } else {
                hideBanner()
            }
        }


    }

    companion object
}

/*
 * Shows the icon, description and redirect label for the option taken from its navigation
 * arguments, then acts on the user's answer. The redirect button opens either the store page or a
 * browser page, depending on the option's redirect destination, and then calls
 * setFeedbackLoopEnabled(true). "Not now" makes the same call and navigates up. Like the root
 * screen, it shares the activity-scoped AppFlowViewModel and navigates up whenever that model's
 * state is anything other than PromptingForFeedback.
 */
package com.garmin.android.apps.variamobile.presentation.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.feedback.args.FeedbackSelectionFragmentArgs
import com.garmin.android.apps.variamobile.R
import app.di.AppFlowViewModel
import app.di.ToolbarFragment
import app.di.openUrlInBrowser
import app.di.startFragmentActivitySafely
import app.ui.binding.FeedbackSelectionFragmentBinding
import kotlinx.coroutines.launch

/**
 * Shows the feedback content for the chosen experience and redirects the user either to the
 * app's Google Play page or to a support page opened in the browser.
 */
internal class FeedbackSelectionFragment : ToolbarFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: FeedbackSelectionFragmentBinding? = null

    override val containerLayoutRes get() = R.layout.feedback_selection_fragment

    /**
     * The menu handler routes to onNavigateUp and returns true to mark the item as handled.
     */
    override fun getMenuConfig() = MenuConfig(R.menu.menu_feedback) { this.onNavigateUp(); true }

    private val viewModel by activityViewModels<AppFlowViewModel> { viewModelFactory }

    private val navArgs by navArgs<FeedbackSelectionFragmentArgs>()

    /**
     * Lazy, so the navigation arguments are first read in setupLayout, once the fragment holds
     * them.
     */
    private val content by lazy { UserExperienceContent.forOption(navArgs.userExperienceOption) }

    private val flowStateObserver = Observer<AppFlowViewModel.AppFlowState> { flowState ->
        if (flowState !is AppFlowViewModel.AppFlowState.PromptingForFeedback) {
            findNavController().navigateUp()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner, flowStateObserver)
        // A back press calls onNavigateUp, which only updates the view model; leaving the screen
        // comes from the state observer.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onNavigateUp()
        }
    }

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        binding = FeedbackSelectionFragmentBinding.bind(view).apply {
            iconView.setImageResource(content.iconRes)
            titleText.text = getString(content.descriptionMessage)
            rateOption.run {
                text = getString(content.redirectLabel)
                setOnClickListener {
                    handleContentAction(content.redirectDestination)
                    // This runs right after the redirect starts. For SupportCenter, the browser
                    // opens later, from inside the coroutine.
                    viewModel.setFeedbackLoopEnabled(true)
                }
            }

            notNowOption.setOnClickListener {
                viewModel.setFeedbackLoopEnabled(true)
                findNavController().navigateUp()
            }
        }
    }

    override fun onNavigateUp() {
        viewModel.setFeedbackLoopEnabled()
    }

    private fun handleContentAction(action: UserExperienceContent.RedirectDestination) {
        when (action) {
            is UserExperienceContent.RedirectDestination.RateApp -> {
                openStorePage()
            }
            is UserExperienceContent.RedirectDestination.SupportCenter -> {
                // The coroutine is cancelled with the view lifecycle, so nothing is opened after
                // the view is gone.
                viewLifecycleOwner.lifecycleScope.launch {
                    val url = viewModel.getDeviceName()
                    openUrlInBrowser(url)
                }
            }
        }
    }

    private fun openStorePage() {
        // Tries the market: scheme first and uses the web store URL only when the first call
        // returns false, because && stops after a true result.
        if (!startFragmentActivitySafely(intent = buildStoreIntent("market://details"))
                && !startFragmentActivitySafely(intent = buildStoreIntent("https://play.google.com/store/apps/details"))) {
            Log.d(TAG, "No activity on the user's phone to open Google Play rate app page.")
        }
    }

    private fun buildStoreIntent(rootUrl: String): Intent{
        val appPackageName = requireContext().packageName

        return Intent(Intent.ACTION_VIEW, Uri.parse("$rootUrl?id=${appPackageName}")).apply {
            // NEW_TASK starts the store or browser in its own task instead of on this app's stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    private companion object {
        const val TAG = "FeedbackOptionFragment"
    }
}

/*
 * Offers three experience ratings plus "ask me later" and "do not ask again", all handled by one
 * click listener. A rating navigates to the option screen with the chosen value, while the other
 * two choices and the back button report to the activity-scoped AppFlowViewModel. The fragment
 * observes that model's state and navigates up as soon as the state stops being
 * PromptingForFeedback, so a view-model call that moves the flow out of that state also closes
 * this screen.
 */
package com.garmin.android.apps.variamobile.presentation.feedback

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.garmin.android.apps.variamobile.R
import app.di.AppFlowViewModel
import app.di.ToolbarFragment
import app.di.navigateSafely
import app.ui.binding.AskFeedbackBinding

/**
 * Asks the user to rate their experience and opens the matching feedback screen.
 */
internal class FeedbackRootFragment: ToolbarFragment(), View.OnClickListener {

    /**
     * Must be assigned before viewModel is first read, because the delegate uses it to create the
     * AppFlowViewModel.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: AskFeedbackBinding? = null

    override val containerLayoutRes = R.layout.feedback_root_fragment

    /**
     * It is scoped to the activity, so this screen and the selection screen share one instance and
     * one state.
     */
    private val viewModel by activityViewModels<AppFlowViewModel> { viewModelFactory }

    private val flowStateObserver = Observer<AppFlowViewModel.AppFlowState> { flowState ->
        if (flowState !is AppFlowViewModel.AppFlowState.PromptingForFeedback) {
            findNavController().navigateUp()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer stops with the view and is added again when
        // the view is recreated.
        viewModel.state.observe(viewLifecycleOwner, flowStateObserver)
        // The back press is consumed here instead of popping the stack, and leaving the screen is
        // left to the state observer.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.setFeedbackLoopEnabled()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        binding = AskFeedbackBinding.bind(view).apply {
            greatExperienceIcon.setOnClickListener(this@FeedbackRootFragment)
            fairExperienceIcon.setOnClickListener(this@FeedbackRootFragment)
            poorExperienceIcon.setOnClickListener(this@FeedbackRootFragment)
            askMeLaterOption.setOnClickListener(this@FeedbackRootFragment)
            doNotAskAgainOption.setOnClickListener(this@FeedbackRootFragment)
        }
    }

    override fun onClick(v: View?) {
        // A click from a view with any other id, or a null view, does nothing.
        when (v?.id) {
            R.id.great_experience_icon -> {
                submitFeedback(UserExperienceOption.GREAT)
            }
            R.id.fair_experience_icon -> {
                submitFeedback(UserExperienceOption.FAIR)
            }
            R.id.poor_experience_icon -> {
                submitFeedback(UserExperienceOption.POOR)
            }
            R.id.ask_me_later_option -> {
                viewModel.setFeedbackLoopEnabled()
            }
            R.id.do_not_ask_again_option -> {
                // Unlike the back press and "ask me later", this passes true.
                viewModel.setFeedbackLoopEnabled(true)
            }
        }
    }

    override fun onNavigateUp() {
        viewModel.setFeedbackLoopEnabled()
    }

    private fun submitFeedback(option: UserExperienceOption) {
        val direction = FeedbackDirections.actionToOption(option)
        navigateSafely(direction)
    }
}

/*
 * Shows a warnings screen with accept and decline buttons that are enabled once the content has
 * been scrolled to its end. The choice is recorded through SettingsEditor under a localized
 * content title, and the screen then navigates onward or pops back. onCreate checks for a stored
 * acceptance before any view exists and skips straight to the next destination. onViewCreated sets
 * button visibility from the prompt type and takes over the back press. The scroll listener and
 * its observer are kept in fields so onDestroyView can detach them and release the binding.
 */
package com.garmin.android.apps.variamobile.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import com.garmin.android.apps.variamobile.R
import app.di.BaseFragment
import app.di.getLocalizedString
import app.di.navigateSafely
import app.ui.binding.WarningsBinding
import javax.inject.Inject
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.NavHostFragment
import app.device.SettingsEditor

class UserWarningsFragment : BaseFragment(R.layout.user_warnings_fragment) {

    @Inject
    lateinit var generalPreferenceRepository: SettingsEditor

    private var binding: WarningsBinding? = null

    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var scrollObserver: ViewTreeObserver? = null

    /**
     * Despite its name, this holds the navigation arguments: the prompt type and the next
     * destination. They are parsed lazily from the fragment's arguments, and ArgumentsProvider
     * throws if none were passed.
     */
    private val viewModel by NavArgsLazy(UserWarningsFragmentArgs::class, ArgumentsProvider(this))

    override val screenName: String? = "analytics_event_main_radar_screen_settings_app_user_warnings"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bindViews(view)
        registerBackCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateIfNeeded()
    }

    /**
     * Navigation happens only when the title is accepted and the destination maps to an action.
     * For example, accepted with Destination.NONE maps to null, so the screen stays.
     */
    private fun navigateIfNeeded() {
        val navDirection = generalPreferenceRepository
            .areUserWarningsAccepted(getContentTitle())
            .let { accepted -> if (accepted) viewModel.nextDestination.navDirection() else null }

        if (navDirection != null) {
            navigateSafely(navDirection)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removal is attempted only on a live observer, because removing a listener from a dead
        // ViewTreeObserver throws.
        scrollListener?.let { listener -> scrollObserver?.takeIf { it.isAlive }?.removeOnScrollChangedListener(listener) }
        scrollListener = null
        scrollObserver = null
        binding = null
    }

    private fun bindViews(root: View): WarningsBinding {
        return WarningsBinding.bind(root).apply {
            // PRESENTATION hides accept, and only STANDARD shows decline, so MANDATORY shows
            // accept alone.
            acceptButton.isVisible = viewModel.promptType != PromptType.PRESENTATION
            declineButton.isVisible = viewModel.promptType == PromptType.STANDARD
            acceptButton.setOnClickListener { acceptWarnings() }
            declineButton.setOnClickListener { declineWarnings() }

            // Posted so the scroll view has been laid out before canScrollVertically is asked
            // about its content height.
            warningsContentContainer.post {
                setupScrollListener()
            }
        }
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                // For STANDARD, back counts as a decline and clears the stored choice. For
                // PRESENTATION it only leaves the screen.
                when (viewModel.promptType) {
                    PromptType.PRESENTATION -> NavHostFragment.findNavController(this@UserWarningsFragment).popBackStack()
                    PromptType.STANDARD -> declineWarnings()
                    PromptType.MANDATORY -> {
                        // Back press is ignored for mandatory prompts
                    }
                }
            }
    }

    /**
     * NONE maps to null, which both callers treat as having nowhere to go.
     */
    private fun Destination.navDirection() = when (this) {
        Destination.DEVICE_PAIRING -> PairingFragmentDirections.actionToPairing()
        Destination.NONE -> null
    }

    // The buttons are enabled once the whole content has been seen
    private fun setupScrollListener() {
        // Returns quietly if the view was destroyed before the posted runnable ran.
        val binding = binding ?: return
        val contentVisible = binding.warningsContentContainer.isContentVisible

        if (contentVisible) {
            enableButtons()
        } else {
            // The listener stays registered until the view is destroyed, so enableButtons runs
            // again on each later scroll that reaches the bottom; this is harmless.
            val listener = ViewTreeObserver.OnScrollChangedListener {
                onScrollChanged(binding)
            }
            scrollListener = listener
            // Kept, since the view is already detached in onDestroyView and then returns another observer.
            scrollObserver = binding.warningsContentContainer.viewTreeObserver.apply { addOnScrollChangedListener(listener) }
        }
    }

    private fun onScrollChanged(binding: WarningsBinding) {
        // Direction 1 means downward, so false here means the bottom has been reached.
        if (!binding.warningsContentContainer.canScrollVertically(1)) {
            enableButtons()
        }
    }

    private fun enableButtons() {
        binding?.apply {
            acceptButton.isEnabled = true
            declineButton.isEnabled = true
        }
    }

    private val ScrollView.isContentVisible: Boolean
        get() {
            // True when the content fits without scrolling in either direction.
            return !canScrollVertically(-1) && !canScrollVertically(1)
        }

    private fun getContentTitle() = requireContext().getLocalizedString(R.string.content_user_warnings)

    private fun acceptWarnings() {
        // Stores the title that navigateIfNeeded later passes to areUserWarningsAccepted;
        // declining writes null through the same setter.
        generalPreferenceRepository.setCacheDir(getContentTitle())
        val navDirection = viewModel.nextDestination.navDirection()

        if (navDirection != null) {
            navigateSafely(navDirection)
        } else {
            // With no next destination, accepting just returns to the previous screen.
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    private fun declineWarnings() {
        generalPreferenceRepository.setCacheDir(null)
        NavHostFragment.findNavController(this).popBackStack()
    }

    companion object {}

    enum class Destination {
        NONE,
        DEVICE_PAIRING,
    }

    enum class PromptType {
        STANDARD,
        MANDATORY,
        PRESENTATION,
    }
}

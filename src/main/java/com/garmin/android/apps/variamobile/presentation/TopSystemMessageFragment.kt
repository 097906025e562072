/*
 * Shows system messages at the top of a screen as a banner or as alert dialogs, driven by two
 * flows from an activity-scoped view model. While the view is started, banner lists go through
 * showBanners, which picks the first top banner and renders it as either the large or the small
 * alert layout. Dialog messages go through showSystemMessageDialog, which either shows one tagged
 * AlertDialogFragment as a child fragment or removes all such dialogs. Button clicks on banners
 * and dialog results both report back to the view model as a message name plus a DialogButton. The
 * view binding is set between onViewCreated and onDestroyView, and every rendering method does
 * nothing while it is null.
 */
package com.garmin.android.apps.variamobile.presentation

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di.BaseFragment
import app.ui.binding.AlertBinding
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.SystemMessageDialogs.DialogModel
import com.garmin.android.apps.variamobile.presentation.SystemMessageDialogs.toDialogContent
import com.garmin.android.apps.variamobile.presentation.SystemMessageDialogs.toSdCardDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.systemmessage.SystemMessage

/**
 * Implements the dialog listener so that child dialogs created with handledByParentFragment report
 * their button presses to onDialogResult here.
 */
class TopSystemMessageFragment :
    BaseFragment(R.layout.system_message_fragment),
    AlertDialogFragment.Listener {
    companion object {
        private const val TAG = "TopSystemMessageFragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance; the
     * injected factory must be set before the first access.
     */
    private val viewModel: SharedViewModel by activityViewModels { viewModelFactory }

    /**
     * Holds the view binding only while the view exists; it is cleared in onDestroyView so the
     * detached view is not retained.
     */
    private var binding: AlertBinding? = null

    private fun hideBanner() {
        binding?.root?.isVisible = false
    }

    private fun showSystemMessageDialog(systemMessage: SystemMessage?) {
        Log.d(TAG, "new system message dialog ${systemMessage?.name ?: "no dialog"}")
        // Falls through to dismissDialogs when the message is null or yields no dialog content, so
        // a null emission closes any open dialog.
        systemMessage?.let { it.toSdCardDialog(requireContext()) }?.let { showDialog(it) }
            ?: dismissDialogs()
    }

    private fun showBanners(banners: List<SystemMessage>) {
        Log.d(TAG, "new system message top banner list: ${banners.map { it.name }}")
        if (banners.isEmpty()) {
            hideBanner()
        } else {
            // Only top banners are rendered; if the list holds banners but none of them is a top
            // banner, nothing changes and the previous banner stays as it was.
            val banner = banners.filter { it.banner is SystemMessage.Banner.TopBanner }
            if (banner.isNotEmpty()) {
                val b = banner.first()
                // For example, three top banners whose first is dismissible give true and show the
                // extra copy view, while a single banner gives false.
                val showDismissAll =
                    banner.size >= 2 && (b.banner as SystemMessage.Banner.TopBanner).isDismissible

                // Hides the whole banner area when the first top banner has no displayable
                // content.
                b.toDialogContent(requireContext())?.let { showBanner(it, showDismissAll) }
                    ?: hideBanner()
            }
        }
    }

    private fun dismissDialogs() {
        // Removes every child dialog whose tag is in the known list, whether or not it matches the
        // current message.
        for (sdCardDialogsTag in SystemMessageDialogs.sdCardDialogTags) {
            val dialog: Fragment? =
                childFragmentManager.findFragmentByTag(sdCardDialogsTag)
            if (dialog != null) {
                childFragmentManager.beginTransaction().remove(dialog).commit()
            }
        }
    }

    private fun bindSmallBanner(banner: DialogModel.DialogContent.SystemMessageContent) {
        val b = binding ?: return
        with(b.smallAlert) {
            systemMessageContent.text = banner.message ?: ""
            //link with buttons
            banner.secondaryAction?.let { primaryButtonAction ->
                primaryButton.run {
                    // This button carries the banner's secondary action and label, falls back to
                    // the cancel string, and is hidden when there is no secondary action.
                    isVisible = true
                    text = banner.secondaryLabel ?: context.getString(R.string.lbl_cancel)
                    setOnClickListener {
                        onBannerPrimaryClick(banner, primaryButtonAction, it)
                    }
                }
            } ?: run { primaryButton.isVisible = false }

            // This button carries the primary action and has no fallback label.
            banner.primaryAction?.let { secondaryButtonAction ->
                secondaryButton.run {
                    text = banner.primaryLabel
                    isVisible = true
                    setOnClickListener {
                        onBannerSecondaryClick(banner, secondaryButtonAction, it)
                    }
                }
            } ?: run { secondaryButton.isVisible = false }
        }
    }

    private fun onBannerPrimaryClick(
        banner: DialogModel.DialogContent.SystemMessageContent,
        action: DialogModel.DialogButton,
        view: View,
    ) {
        // Both click handlers forward the same message name and action to the view model; this one
        // also logs the click.
        Log.d(TAG, "was clicked the action icon of ${banner.systemMessageName}")
        viewModel.onButtonClicked(banner.systemMessageName, action)
    }

    private fun onBannerSecondaryClick(
        banner: DialogModel.DialogContent.SystemMessageContent,
        action: DialogModel.DialogButton,
        view: View,
    ) {
        viewModel.onButtonClicked(banner.systemMessageName, action)
    }

    private fun showBanner(
        banner: DialogModel.DialogContent,
        showSmallAlertCopy: Boolean,
    ) {
        Log.d(TAG, "showBanner() called with: banner = $banner")
        val b = binding ?: return
        // The outer container must be made visible first, because hideBanner hides only this root.
        b.root.isVisible = true

        // Exactly one of the large and small layouts is left visible, depending on the content
        // type.
        if (banner is DialogModel.DialogContent.TextContent) {
            b.largeAlert.root.isVisible = true

            b.largeAlert.systemMessage.run {
                text = banner.text
                setTextColor(ContextCompat.getColor(requireContext(), banner.textColorRes))
            }

            b.largeAlert.systemMessageIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), banner.iconRes).also {
                // mutate() gives this drawable its own state, so the tint does not leak to other
                // users of the same resource.
                it?.also { d -> DrawableCompat.wrap(d).mutate().setTint(requireContext().getColor(banner.textColorRes)) }
            })

            b.largeAlert.root.background = ContextCompat.getDrawable(requireContext(), banner.backgroundRes)?.also {
                DrawableCompat.wrap(it).mutate().setTint(requireContext().getColor(banner.accentColorRes))
            }

            b.smallAlert.root.isVisible = false
            b.smallAlertCopy.isVisible = false
        } else if (banner is DialogModel.DialogContent.SystemMessageContent) {
            b.smallAlert.root.isVisible = true
            // The copy view is shown only when showBanners found at least two top banners and the
            // first one is dismissible.
            b.smallAlertCopy.isVisible = showSmallAlertCopy

            // Clears the old image when there is no icon, so a recycled view does not show the
            // previous banner's icon.
            banner.iconRes?.let { b.smallAlert.systemMessageIcon.run { setImageResource(it) } }
                ?: run { b.smallAlert.systemMessageIcon.setImageDrawable(null) }
            b.smallAlert.systemMessageIcon.isVisible = banner.iconRes != null

            b.smallAlert.systemMessageTitle.isVisible = banner.title != null
            b.smallAlert.systemMessageTitle.text = banner.title ?: ""

            bindSmallBanner(banner)
            b.smallAlert.systemMessageProgress.isVisible = banner.dismissible
            // Unlike the large layout, the background comes ready-made from the content rather
            // than being tinted here.
            b.smallAlert.root.background = banner.background

            b.largeAlert.root.isVisible = false
        }
    }

    private fun showDialog(dialog: DialogModel.TaggedDialog) {
        Log.d(TAG, "showDialog() called with: dialog = ${dialog.systemMessageName}")
        // Skips the dialog when the view model says it was already shown or a fragment with the
        // same tag already exists, so repeated emissions and recreation do not stack duplicates.
        if (!viewModel.isDialogShown(dialog.systemMessageName) &&
            childFragmentManager.findFragmentByTag(dialog.tag) == null
        ) {
            // A missing button passes -1 in place of its label resource.
            AlertDialogFragment.newDefaultInstance(
                AlertDialogFragment.DefaultViewParams(
                    dialog.title,
                    dialog.message,
                    dialog.button?.labelRes ?: -1,
                    dialog.primaryButton?.labelRes ?: -1,
                    dialog.secondaryButton?.labelRes ?: -1,
                    cancellable = true,
                    handledByParentFragment = true,
                ),
            ).show(childFragmentManager, dialog.tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before collection starts, since every handler reads it.
        binding = AlertBinding.bind(view)
        // The banners shown are those the prompt names: the radar's warnings, on every screen that hosts them.
        viewModel.updateWarningPrompt(WarningPrompt.RadarWarningsPrompt)

        lifecycleScope.launch {
            // Collection restarts on each start and is cancelled on stop, so no view updates
            // happen while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                listOf(
                    viewModel.banners.onEach {
                        showBanners(it)
                    },
                    viewModel.dialogMessage.onEach {
                        showSystemMessageDialog(it)
                    },
                ).merge().collect()
            }
        }
    }

    override fun onDialogResult(
        tag: String?,
        action: AlertDialogFragment.DialogResult,
    ) {
        // The dialog model is rebuilt from the tag so that the result maps back to the same
        // buttons that were shown.
        val dialog = when (tag) {
            "SD_CARD_ALMOST_FULL_DIALOG_TAG" ->
                SystemMessage.SdCardError.SdCardErrorBase.SdCardAlmostFull.toSdCardDialog(requireContext())

            "SD_CARD_CORRUPT_DIALOG_TAG" ->
                SystemMessage.SdCardError.SdCardErrorBase.SdCardCorrupt.toSdCardDialog(requireContext())

            "SD_CARD_FULL_DIALOG_TAG" ->
                SystemMessage.SdCardError.SdCardErrorBase.SdCardFull.toSdCardDialog(requireContext())

            else -> {
                Log.w(TAG, "onAlertButtonClicked: unknown fragmentTag=${tag}")
                null
            }
        }
        if (dialog != null) {
            // Positive maps to the single button, neutral to the primary button and negative to
            // the secondary button.
            val button: DialogModel.DialogButton? = when (action) {
                is AlertDialogFragment.DialogResult.PositiveResult -> dialog.button
                AlertDialogFragment.DialogResult.NeutralResult -> dialog.primaryButton
                AlertDialogFragment.DialogResult.NegativeResult -> dialog.secondaryButton
            }

            // The view model's dialog is cleared only when the pressed result has a matching
            // button; otherwise it stays set.
            button?.let {
                viewModel.onButtonClicked(dialog.systemMessageName, it)
                viewModel.clearDialog()
            }
        }
    }
}

package com.garmin.android.apps.variamobile.presentation.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.di.AppFlowViewModel
import app.di.ToolbarFragment
import app.di.startFragmentActivitySafely
import app.styles.FlashStepTables
import app.ui.binding.HelpFragmentBinding
import com.garmin.android.apps.variamobile.R
import kotlinx.coroutines.launch

/**
 * The superclass supplies the toolbar layout, while containerLayoutRes supplies the help content
 * layout.
 */
class HelpFragment : ToolbarFragment() {
    // Scoped to the hosting activity, so the instance is shared with it
    @Suppress("RemoveExplicitTypeArguments")
    private val viewModel by viewModels<AppFlowViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelProvider }
    )
    /**
     * Must be assigned before viewModel is first read, since the lazy delegate calls
     * factoryProducer only on first access and reading an unset lateinit throws.
     */
    lateinit var viewModelProvider: ViewModelProvider.Factory

    val navController: NavController
        get() = findNavController()

    override val containerLayoutRes: Int = R.layout.help_fragment

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        // Binding is made from the content view that the toolbar fragment inflated.
        val binding = HelpFragmentBinding.bind(view)
        binding.deviceSupportButton.setOnClickListener { openDeviceSupportPage() }
        binding.supportUrlButton.setOnClickListener { startViewIntent(FlashStepTables.supportHomeUrl) }
        binding.navigateButton.setOnClickListener {
            navController.navigate(WarningsMenuDirections.actionToDiagnosticReport())
        }
    }

    /**
     * Runs in the fragment's lifecycle scope, so the lookup is cancelled if the fragment is
     * destroyed first; without a known device it opens the general support page.
     */
    private fun openDeviceSupportPage() = lifecycleScope.launch {
        viewModel.getDeviceName().let {
            startViewIntent(it)
        }
    }

    private fun startViewIntent(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK lets the view intent start an activity outside this app's task stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startFragmentActivitySafely(intent)
    }
}

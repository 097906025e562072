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
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.config.SupportUrls
import com.garmin.android.apps.variamobile.databinding.HelpFragmentBinding
import com.garmin.android.apps.variamobile.presentation.DeviceSupportViewModel
import com.garmin.android.apps.variamobile.presentation.IntentLauncher
import com.garmin.android.apps.variamobile.presentation.NavigationHost
import f.a.h.e_2
import kotlinx.coroutines.launch

/**
 * The superclass receives the toolbar layout, while getLayoutId supplies the help content layout.
 */
class HelpFragment : e_2(R.layout.toolbar_fragment), NavigationHost {
    // Scoped to the hosting activity, so the instance is shared with it
    @Suppress("RemoveExplicitTypeArguments")
    private val viewModel by viewModels<DeviceSupportViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelProvider }
    )
    /**
     * Must be assigned before viewModel is first read, since the lazy delegate calls
     * factoryProducer only on first access and reading an unset lateinit throws.
     */
    lateinit var viewModelProvider: ViewModelProvider.Factory

    override val navController: NavController
        get() = findNavController()

    override fun getLayoutId(): Int = R.layout.help_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding is made from the decorated view, not the raw view passed in.
        val binding = HelpFragmentBinding.bind(decorate(view))
        binding.deviceSupportButton.setOnClickListener { openDeviceSupportPage() }
        binding.supportUrlButton.setOnClickListener { startViewIntent(SupportUrls.helpUrl) }
        binding.navigateButton.setOnClickListener {
            navController.navigate(HelpFragmentDirections.toDeviceSupport())
        }
    }

    /**
     * Runs in the fragment's lifecycle scope, so the lookup is cancelled if the fragment is
     * destroyed first; a null URL opens nothing.
     */
    private fun openDeviceSupportPage() = lifecycleScope.launch {
        viewModel.deviceSupportUrl()?.let {
            startViewIntent(it)
        }
    }

    private fun startViewIntent(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK lets the view intent start an activity outside this app's task stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        IntentLauncher.start(this, intent)
    }
}

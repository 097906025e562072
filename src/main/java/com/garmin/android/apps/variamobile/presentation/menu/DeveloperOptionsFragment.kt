/*
 * Developer options screen with a live video row that opens camera setup and an editable refresh
 * interval. The view model's enabledState fills the interval field. The typed value is saved only
 * on up navigation or a back press, both of which go through onNavigateUp.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.garmin.android.apps.variamobile.R
import app.ui.binding.DataFlowOptionsBinding
import app.di.ToolbarFragment
import app.di.navigateSafely
import app.menu.di.DeveloperSettingViewModel

class DeveloperOptionsFragment : ToolbarFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: DeveloperSettingViewModel by viewModels { viewModelFactory }

    /**
     * Can be read from outside the fragment but only set by it, and it is null outside the view's
     * lifetime.
     */
    var binding: DataFlowOptionsBinding? = null
        private set

    override val containerLayoutRes: Int get() = R.layout.developer_options_fragment

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        binding = DataFlowOptionsBinding.bind(view).also { binding ->
            binding.run {
                liveVideoOption.setOnClickListener {
                    this@DeveloperOptionsFragment.navigateSafely(
                        CameraSetupMenuDirections.actionToCameraSetupFragment()
                    )
                }
            }
        }

        viewModel.enabledState.observe(viewLifecycleOwner) {
            // Each emission overwrites the field, including any text the user has typed but not
            // yet saved.
            binding?.dataFlowTimeoutEdit?.editableText = it.toString()
        }

        // A back press is routed to onNavigateUp so it saves the interval the same way as the up
        // arrow does. The callback is bound to the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onNavigateUp()
        }
    }

    // Falls back to 2000 when the field is empty or not a number
    private fun updateRefreshInterval() {
        // For example, "1500" saves 1500, while "1.5" saves 2000 because toLongOrNull rejects
        // decimals. A null binding also saves 2000.
        viewModel.setPreferenceValue(
            binding?.dataFlowTimeoutEdit?.editableText?.toString()
                ?.toLongOrNull() ?: 2000L
        )
    }

    override fun onNavigateUp() {
        // Saving happens before super.onNavigateUp, while the field can still be read.
        updateRefreshInterval()
        super.onNavigateUp()
    }
}

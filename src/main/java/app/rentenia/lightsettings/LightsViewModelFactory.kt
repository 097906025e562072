/*
 * Builds LightModeViewModel from the mode id, source id, device manager, light repository and
 * tooltip preferences given to the factory.
 */
package app.rentenia.lightsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device.TooltipPreferences
import app.device3.ErtlRepository
import devicemanager.DeviceManager2

/**
 * Factory class stints the required objects for use in ViewModelProvider :)
 */
class LightsViewModelFactory(
    private val modeId: Int,
    private val sourceId: Int,
    private val deviceManager: DeviceManager2,
    private val ertlRepository: ErtlRepository,
    private val tooltipManager: TooltipPreferences
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the result is cast without a check, so this factory can only be
     * asked for LightModeViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LightModeViewModel(
            modeId,
            sourceId,
            deviceManager,
            ertlRepository,
            tooltipManager
        ) as T
    }
}

/*
 * Bridges the preview state's owner value to the UI. enabledState and setPreferenceValue both use
 * the same previewOwner object, so a value written here reaches observers of enabledState.
 */
package app.menu.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.PreviewState

class DeveloperSettingViewModel(private val developerPreferenceRepository: PreviewState) : ViewModel() {

    private val enabledData = MutableLiveData(developerPreferenceRepository.isPreviewing)
    @Suppress("UNCHECKED_CAST")
    val enabledState: LiveData<Long> = developerPreferenceRepository.previewOwner as LiveData<Long>

    fun setPreferenceValue(preferenceValue: Long) {
        developerPreferenceRepository.previewOwner.value = preferenceValue
    }

}

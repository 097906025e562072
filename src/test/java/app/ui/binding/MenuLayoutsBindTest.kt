package app.ui.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.garmin.android.apps.variamobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The menu, devices, settings and help screens bind the layouts they inflate; until the Dagger
 * graph joins these screens can't be opened in a test, and a missing id would make them fail as
 * they open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuLayoutsBindTest {

    private fun inflate(layout: Int): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Varia)
        return LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
    }

    @Test
    fun menuScreensBindTheirLayouts() {
        MenuFragmentBinding.bind(inflate(R.layout.menu_fragment))
        DevicesFragmentBinding.bind(inflate(R.layout.devices_fragment))
        DeviceOptionListItemBinding.bind(inflate(R.layout.device_option_list_item))
        HelpFragmentBinding.bind(inflate(R.layout.help_fragment))
        val settings = SettingsFragmentBinding.bind(inflate(R.layout.settings_fragment))
        // The developer row stays hidden until the version row unlocks it.
        assertEquals(View.GONE, settings.developerOption.visibility)
    }
}

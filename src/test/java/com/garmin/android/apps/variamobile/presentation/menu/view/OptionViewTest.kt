package com.garmin.android.apps.variamobile.presentation.menu.view

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.garmin.android.apps.variamobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings rows read their XML attributes by index: each attribute must land on the part of
 * the row it names (title, description, toggle, dividers), or every settings screen shows wrong rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionViewTest {

    /**
     * Each attribute is set to a value that differs from the row's unset look, so an attribute
     * read into the wrong part of the row shows up as a wrong text or visibility.
     */
    @Test
    fun rowShowsWhatItsAttributesAskFor() {
        // Wrapping the application in the app theme lets the row's layout resolve themed
        // attributes as it would in the running app.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Varia)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.titleText, "Sounds and alerts")
            .addAttribute(R.attr.optionDescription, "Radar tones")
            .addAttribute(R.attr.showToggle, "true")
            .addAttribute(R.attr.showTopDivider, "true")
            .build()

        val row = OptionView(context, attrs)

        assertEquals("Sounds and alerts", row.requireViewById<TextView>(R.id.option_text).text.toString())
        val description = row.requireViewById<TextView>(R.id.option_description)
        assertEquals("Radar tones", description.text.toString())
        assertEquals(View.VISIBLE, description.visibility)
        assertEquals(View.VISIBLE, row.requireViewById<View>(R.id.option_toggle_button).visibility)
        assertEquals(View.VISIBLE, row.requireViewById<View>(R.id.option_top_divider).visibility)
        // The unset bottom divider is INVISIBLE rather than GONE, so it still takes its space in
        // the row. The header label and loading indicator, also unset, are GONE.
        assertEquals(View.INVISIBLE, row.requireViewById<View>(R.id.option_bottom_divider).visibility)
        assertEquals(View.GONE, row.requireViewById<View>(R.id.option_header_label).visibility)
        assertEquals(View.GONE, row.requireViewById<View>(R.id.option_loading_indicator).visibility)
    }
}

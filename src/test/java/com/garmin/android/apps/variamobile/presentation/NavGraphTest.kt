package com.garmin.android.apps.variamobile.presentation

import android.content.res.XmlResourceParser
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.styles.NavigationActions
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.menu.MenuFragmentDirections
import com.garmin.android.apps.variamobile.presentation.menu.SettingsFragmentDirections
import com.garmin.android.apps.variamobile.presentation.pairing.PairingNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's one navigation graph against the actions the screens take. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavGraphTest {

    private class Graph(val start: Int, val destinations: Set<Int>, val actions: Map<Int, Int>)

    private fun readGraph(): Graph {
        val parser = ApplicationProvider.getApplicationContext<Context>().resources.getXml(R.xml.nav_graph)
        var start = 0
        val destinations = mutableSetOf<Int>()
        val actions = mutableMapOf<Int, Int>()
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            if (parser.eventType != XmlResourceParser.START_TAG) continue
            val attrs = (0 until parser.attributeCount).associate {
                parser.getAttributeName(it) to parser.getAttributeResourceValue(it, 0)
            }
            when (parser.name) {
                "navigation" -> start = attrs.getValue("startDestination")
                "fragment", "activity" -> destinations += attrs.getValue("id")
                "action" -> actions[attrs.getValue("id")] = attrs.getValue("destination")
            }
        }
        return Graph(start, destinations, actions)
    }

    @Test
    fun everyActionLeadsToADeclaredScreenFromTheRadarHome() {
        val graph = readGraph()

        assertEquals(R.id.radarFragment, graph.start)
        assertEquals(48, graph.actions.size)
        graph.actions.forEach { (action, destination) ->
            assertTrue("action $action has no screen", destination in graph.destinations)
        }
        listOf(
            PairingNavigation.toDevicesFound(), PairingNavigation.toDiagnosticReport(),
            PairingNavigation.toBluetoothSettings(), PairingNavigation.toAppSettings(),
            PairingFragmentDirections.actionToPairing(), NavigationActions.toEnableLocationAction(),
            MenuFragmentDirections.actionFirstButton(), MenuFragmentDirections.actionSecondButton(),
            MenuFragmentDirections.actionThirdButton(), SettingsFragmentDirections.actionToDeveloperOptions(),
        ).forEach { assertTrue(it.actionId in graph.actions) }
    }
}

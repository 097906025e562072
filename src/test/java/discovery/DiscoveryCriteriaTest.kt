package discovery

import android.bluetooth.BluetoothDevice
import app.discovery2.BleDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rules.BasicAcceptRule
import rules.ExcludedMacRule
import rules.MatchResult
import rules.isMinTimeElapsed

class DiscoveryCriteriaTest {

    private class SeenDevice(override val macAddress: String) : BleDevice {
        override val friendlyName = "Radar"
        override val productNumber: String? = null
        override val device: BluetoothDevice get() = throw UnsupportedOperationException()
        override val unitId: Long? = null
        override val modelType: String? = null
        override val rssi: Int? = null
    }

    /**
     * The threshold is inclusive: 5 counts as elapsed, 4 does not.
     */
    private val acceptAll = BasicAcceptRule({ true }, 5L, "all")

    @Test
    fun excludedMacRejectsFirstAndOthersAreLeftToTheNextRule() {
        val criteria = DiscoveryCriteria.create(listOf("AA:BB"), listOf(acceptAll), emptyList(), 0)
        // create puts the excluded-MAC rule ahead of the given rules, so those addresses are
        // rejected before any accept rule runs.
        val first = criteria.rules.first()
        assertEquals(listOf("AA:BB"), criteria.excludedMacAddresses.toList())
        assertEquals(MatchResult.REJECT, first.acceptFunction(SeenDevice("AA:BB")))
        // NOT_MATCH leaves the device to the next rule.
        assertEquals(MatchResult.NOT_MATCH, first.acceptFunction(SeenDevice("CC:DD")))
        assertEquals(MatchResult.ACCEPT, criteria.rules[1].acceptFunction(SeenDevice("CC:DD")))
    }

    @Test
    fun basicRuleNeverVetoesAndWaitsItsMinimumTime() {
        assertEquals(MatchResult.NOT_MATCH, BasicAcceptRule({ false }, 0L, "none").acceptFunction(SeenDevice("CC:DD")))
        assertTrue(acceptAll.isMinTimeElapsed(5))
        assertFalse(acceptAll.isMinTimeElapsed(4))
        assertTrue(ExcludedMacRule(emptyList()).isMinTimeElapsed(0))
    }

    @Test(expected = IllegalArgumentException::class)
    fun ruleThresholdOverThirtySecondsIsRefused() {
        // 31 is over the limit the constructor allows.
        DiscoveryCriteria(listOf(BasicAcceptRule({ true }, 31L, "late")), emptyList(), 0)
    }

    @Test(expected = IllegalArgumentException::class)
    fun criteriaWithoutAcceptRulesIsRefused() {
        // Excluded addresses alone are refused; at least one accept rule is required.
        DiscoveryCriteria.create(listOf("AA:BB"), emptyList(), emptyList(), 0)
    }
}

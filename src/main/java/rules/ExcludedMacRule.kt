/*
 * Rejects any device whose MAC address is in the collection and otherwise reports no match, with
 * no minimum waiting time.
 */
package rules

import app.discovery2.BleDevice

data class ExcludedMacRule(val excludedMacAddresses: Collection<String>) : AcceptRule {
	override val acceptFunction: (BleDevice) -> MatchResult = { device ->
		if (excludedMacAddresses.contains(device.macAddress)) MatchResult.REJECT else MatchResult.NOT_MATCH
	}
	override val minSecondsElapsed: Long = 0L
	override val ruleIdentifier: String = "ExcludedMacAddress"
}

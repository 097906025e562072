/*
 * Adapts a yes/no predicate into a rule that accepts on true and otherwise reports no match, never
 * rejecting.
 */
package rules

import app.discovery2.BleDevice

data class BasicAcceptRule(
	val shouldAccept: (BleDevice) -> Boolean,
	override val minSecondsElapsed: Long,
	override val ruleIdentifier: String?
) : AcceptRule {
	override val acceptFunction: (BleDevice) -> MatchResult = { if (shouldAccept.invoke(it)) MatchResult.ACCEPT else MatchResult.NOT_MATCH }
	
	companion object
}

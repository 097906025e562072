/*
 * True once the matched time reaches the rule's minimum; equality counts.
 */
package rules

fun AcceptRule.isMinTimeElapsed(rssiMatchTimeSec: Long): Boolean {
	return minSecondsElapsed <= rssiMatchTimeSec
}

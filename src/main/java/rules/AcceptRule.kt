package rules

import app.discovery2.BleDevice

/** A discovery rule: judges a seen device once [minSecondsElapsed] have passed since discovery started. */
interface AcceptRule {
    val acceptFunction: (BleDevice) -> MatchResult
    val minSecondsElapsed: Long
    /**
     * Nullable: a rule need not be named.
     */
    val ruleIdentifier: String?
}

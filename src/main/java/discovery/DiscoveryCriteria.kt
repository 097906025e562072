/*
 * Bundles the accept rules, opaque native filters and scan mode for one discovery run, and rejects
 * construction unless there is at least one rule and every rule's start threshold lies between 0
 * and 30 seconds.
 */
package discovery

import rules.AcceptRule
import rules.ExcludedMacRule

data class DiscoveryCriteria(
  val rules: List<AcceptRule>,
  val nativeFilters: List<Any>,
  val scanMode: Int,
) {

  /**
   * Reads only the first ExcludedMacRule in the list; with none present the result is an empty
   * list.
   */
  val excludedMacAddresses: Collection<String>
    get() = rules.filterIsInstance(ExcludedMacRule::class.java).firstOrNull()?.excludedMacAddresses
      ?: listOf()

  init {
    require(rules.isNotEmpty()) { "Must supply at least one rule" }

    // The same checks run on the exclusion rule that create adds, so its threshold must also fall
    // in 0..30.
    require(rules.all { it.minSecondsElapsed >= 0 }) {
      "All rules must have non-negative threshold seconds"
    }
    require(rules.all { it.minSecondsElapsed <= 30L }) {
      "All rules must be active at 30 seconds"
    }
  }

  companion object {
    fun create(
      excludedMacAddresses: Collection<String>,
      rules: List<AcceptRule>,
      nativeFilters: List<Any>,
      scanMode: Int,
    ): DiscoveryCriteria {
      require(rules.isNotEmpty()) { "Must supply at least one rule" }

      // The exclusion rule goes first, and DiscoveryFilterer tries rules in list order, so once
      // its threshold has passed it is consulted before any caller rule.
      val rulesWithExclusions = ArrayList<AcceptRule>().apply {
        add(ExcludedMacRule(excludedMacAddresses))
        addAll(rules)
      }

      return DiscoveryCriteria(
        rules = rulesWithExclusions,
        nativeFilters = nativeFilters,
        scanMode = scanMode,
      )
    }
  }

}

/*
 * Three modes built from two flags: ALWAYS_PARENTHESIZED sets both, and NO_ARGUMENTS sets neither.
 */
package render.options

enum class ParenthesizationMode(
    val parenthesized: Boolean = false,
    val alwaysParenthesized: Boolean = false
) {
    NO_ARGUMENTS,
    UNLESS_EMPTY(true),
    ALWAYS_PARENTHESIZED(true, true)
}

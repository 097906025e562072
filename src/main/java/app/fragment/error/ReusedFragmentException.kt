/*
 * Error for reusing a fragment; the message names it and the ID it had before.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class ReusedFragmentException(
    fragment: Fragment,
    private val previousFragmentId: String
) : FragmentException(
    fragment,
    "Attempting to reuse fragment $fragment with previous ID $previousFragmentId"
)

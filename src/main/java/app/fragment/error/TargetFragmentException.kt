/*
 * Error for asking a fragment for its target fragment; the message names that fragment.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class TargetFragmentException(fragment: Fragment) : FragmentMessageException(
  fragment,
  "Attempting to get target fragment from fragment $fragment"
)

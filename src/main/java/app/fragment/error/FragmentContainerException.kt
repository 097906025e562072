/*
 * Error for adding a fragment to a container through a <fragment> tag; the message names both.
 */
package app.fragment.error

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentContainerException(
  fragment: Fragment,
  private val container: ViewGroup?
) : FragmentException(
  fragment,
  "Attempting to use <fragment> tag to add fragment $fragment to container $container"
)

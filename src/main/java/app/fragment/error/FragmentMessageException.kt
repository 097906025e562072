/*
 * Abstract layer under FragmentException that passes fragment and message through unchanged.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentMessageException(fragment: Fragment, message: String): FragmentException(fragment, message)

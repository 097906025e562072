/*
 * Unchecked base exception that keeps the offending fragment with its message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentException(val fragment: Fragment, message: String): RuntimeException(message)

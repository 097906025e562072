/*
 * Holds the two navigation arguments of the user warnings screen and rebuilds them from a Bundle.
 * fromBundle reads each key on its own: when a key is missing it falls back to a default, and when
 * it holds null it throws. equals and hashCode compare both fields, so two instances built from
 * equal bundles count as equal.
 */
package com.garmin.android.apps.variamobile.presentation

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs

class UserWarningsFragmentArgs(val nextDestination: UserWarningsFragment.Destination, val promptType: UserWarningsFragment.PromptType) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserWarningsFragmentArgs {
            // The class loader is set before any read so that Parcelable or Serializable values
            // are unmarshalled with this app's classes.
            bundle.classLoader = UserWarningsFragmentArgs::class.java.classLoader
            val __nextDestination : UserWarningsFragment.Destination
            // A key that is absent takes the default below, but a key that is present with a null
            // value fails at the elvis throw.
            if (bundle.containsKey("nextDestination")) {
                // The check is made on the declared class, not on the stored value, so for a type
                // that is neither Parcelable nor Serializable any bundle holding the key throws,
                // whatever it contains.
                if (Parcelable::class.java.isAssignableFrom(UserWarningsFragment.Destination::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserWarningsFragment.Destination::class.java)) {
                    // A stored value of some other type fails this cast with ClassCastException
                    // rather than falling back to the default.
                    __nextDestination = bundle.get("nextDestination") as UserWarningsFragment.Destination?
                            ?: throw IllegalArgumentException("Argument \"nextDestination\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(UserWarningsFragment.Destination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // With no "nextDestination" key the screen gets NONE.
                __nextDestination = UserWarningsFragment.Destination.NONE
            }
            val __promptType : UserWarningsFragment.PromptType
            if (bundle.containsKey("promptType")) {
                if (Parcelable::class.java.isAssignableFrom(UserWarningsFragment.PromptType::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserWarningsFragment.PromptType::class.java)) {
                    __promptType = bundle.get("promptType") as UserWarningsFragment.PromptType?
                            ?: throw IllegalArgumentException("Argument \"promptType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(UserWarningsFragment.PromptType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // With no "promptType" key the screen gets STANDARD.
                __promptType = UserWarningsFragment.PromptType.STANDARD
            }
            return UserWarningsFragmentArgs(__nextDestination, __promptType)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserWarningsFragmentArgs) return false

        if (nextDestination != other.nextDestination) return false
        if (promptType != other.promptType) return false

        return true
    }

    override fun hashCode(): Int {
        // The result is 31 times the destination hash plus the prompt hash; for example, hashes 2
        // and 5 give 31 * 2 + 5 = 67.
        var result = nextDestination.hashCode()
        result = 31 * result + promptType.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserWarningsFragmentArgs(nextDestination=$nextDestination, promptType=$promptType)"
    }
}

package activity.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Contracts which requests a set of permission and returns a mapping of each permission to its grant
 * state.
 *
 * It doesn't request any permissions when all of them have already been granted.
 */
class RequestMultiplePermissions :
    ActivityResultContract<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {

    companion object {
        /**
         * RequestPermission also uses this, so single and multiple requests share one intent
         * format.
         */
        fun buildIntent(input: Array<out String>): Intent =
            Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra(
                "androidx.activity.result.contract.extra.PERMISSIONS",
                input
            )
    }

    override fun createIntent(context: Context, input: Array<String>): Intent {
        return buildIntent(input)
    }

    /**
     * If all the requested permissions have already been granted, we can avoid launching the
     * permission request all together
     */
    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): Result<Map<String, Boolean>>? {
        // Short circuit if we're being asked for no permissions
        if (input.isEmpty()) return Result(emptyMap())

        // Otherwise, check to see if all the permissions are granted and,
        // if so, return a map of all true values
        val allGranted =
            input.all { androidx.core.content.ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (allGranted) return Result(input.associate { it to true })

        // We have at least one "not granted" permission, so we can't
        // short circuit the result here
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled request, missing intent or missing extras gives an empty map, not a map of
        // false values.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()

        val resultPermissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val resultGrantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (resultGrantResults == null || resultPermissions == null) return emptyMap()

        // Each grant result becomes true only for PERMISSION_GRANTED.
        val resultGrants = resultGrantResults.map {
            it == PackageManager.PERMISSION_GRANTED
        }

        // zip stops at the shorter array, so permissions without a result are dropped. A repeated
        // permission name keeps its last result.
        return resultPermissions.asList().zip(resultGrants).toMap()
    }
}

package activity.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Contract which simply requests a single permission
 *
 * @see RequestMultiplePermissions
 */
class RequestPermission : ActivityResultContract<String, Boolean>() {

    override fun createIntent(context: Context, input: String): Intent {
        return RequestMultiplePermissions.buildIntent(arrayOf(input))
    }

    /**
     * If the permission has already been granted, we can avoid launching the
     * permission request all together
     */
    override fun getSynchronousResult(context: Context, input: String): Result<Boolean>? {
        // A denied permission gives null, so the caller must launch the request intent.
        val granted = androidx.core.content.ContextCompat.checkSelfPermission(
            context,
            input
        ) == PackageManager.PERMISSION_GRANTED
        return if (granted) Result(true) else null
    }

    /**
     * Only the grant results are read, and any granted entry gives true. Cancellation, a missing
     * intent or missing results give false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        if (intent != null && resultCode == Activity.RESULT_OK) {
            val grantResults =
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            return grantResults?.any { it == PackageManager.PERMISSION_GRANTED } == true
        }

        return false
    }

}

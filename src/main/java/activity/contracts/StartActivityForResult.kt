package activity.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * Implementation of [ActivityResultContract] requiring clients
 * to pass an [Intent] as an input type.
 *
 * The input intent is launched unchanged and the result code and data are wrapped
 * in an [ActivityResult].
 */
class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {

    /**
     * The caller's intent is launched unchanged, so the context is not used.
     */
    override fun createIntent(context: Context, input: Intent): Intent = input

    @Suppress("UnsafeDispatchIntentDetector")
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(
            resultCode,
            intent
        )

    companion object
}

package activity.contracts

import android.content.Context
import android.content.Intent

/**
 * Describes how to build an [Intent] from an input and how to turn the returned result
 * into an output.
 *
 * @param I the type of input required to execute this contract.
 * @param O the output being returned from this contract.
 */
abstract class ActivityResultContract<I : Any?, O> {

    /**
     * Create an intent for the given input
     *
     * @param context Context to be used to create intent
     * @param input   input of this contract
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * If the output is already known without launching an intent, a [Result] can be
     * returned from this method
     *
     * @param context Context to be used to create intent
     * @param input   input of this contract
     * @return a [Result] holding the output, or null if the intent from
     * [ActivityResultContract.createIntent] has to be launched
     */
    open fun getSynchronousResult(context: Context, input: I): Result<O>? = null

    /**
     * Convert a result code and result intent to [O]
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * A container for a result that is available without launching an intent, returned through
     * [getSynchronousResult]
     */
    class Result<T : Any?>(val value: T)

}

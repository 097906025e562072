package strategy

import android.content.Context

/** A switchable behaviour of the app; a subclass says whether it is on. */
abstract class BaseStrategy(protected val appContext: Context) {
    /**
     * Asked on demand; nothing here caches the answer.
     */
    abstract fun isEnabled(): Boolean
}

/*
 * Base bottom sheet dialog that logs a screen view to the analytics tracker in onCreate when a
 * subclass sets screenName. It also logs the concrete class name each time its view is created.
 */
package app.di

import android.os.Bundle
import android.util.Log
import android.view.View
import app.analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    open val screenName: String? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        screenName?.let {
            // When getInstance returns null, nothing is logged.
            AnalyticsTracker.getInstance()?.logScreenView(it, javaClass.simpleName)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        Log.d("VariaFragment", "onViewCreated() : ${javaClass.simpleName}")
    }
}

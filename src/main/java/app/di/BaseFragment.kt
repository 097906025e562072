/*
 * Dagger-injected fragment base that inflates the layout passed to its constructor. It logs a
 * screen view in onCreate when screenName is set, and logs the concrete class name on view
 * creation.
 */
package app.di

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.LayoutRes
import app.analytics.AnalyticsTracker

abstract class BaseFragment(
    @LayoutRes layoutResId: Int
) : dagger.android.support.DaggerFragment(layoutResId) {
    open val screenName: String? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With the default null screenName, no analytics call is made.
        screenName?.let {
            AnalyticsTracker.getInstance()?.logScreenView(it, javaClass.simpleName)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        Log.d("VariaFragment", "onViewCreated() : ${javaClass.simpleName}")
    }
}

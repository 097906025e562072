package app.di

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.LayoutRes
import app.analytics.AnalyticsTracker

/**
 * Base for layout-backed fragments that log a screen view when a subclass supplies a screen name.
 */
abstract class BaseFragment(
    @LayoutRes layoutResId: Int
) : df.e_2(layoutResId) {
    open val screenName: String? = null

    override fun I0(bundle: Bundle?) {
        super.I0(bundle)
        // A null screen name, the default, logs nothing; a missing tracker instance is skipped
        // too.
        screenName?.let {
            AnalyticsTracker.instance?.logScreenView(it, javaClass.simpleName)
        }
    }

    override fun h1(view: View, bundle: Bundle?) {
        super.h1(view, bundle)
        Log.d("VariaFragment", "onViewCreated() : ${javaClass.simpleName}")
    }
}

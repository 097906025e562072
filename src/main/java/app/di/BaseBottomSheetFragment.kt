package app.di

import android.os.Bundle
import android.util.Log
import android.view.View
import app.analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.b_2

/**
 * Base for bottom sheets that log a screen view when a subclass supplies a screen name.
 */
open class BaseBottomSheetFragment : b_2() {
    open val screenName: String? = null

    override fun I0(bundle: Bundle?) {
        super.I0(bundle)
        // A null screen name, the default, logs nothing; a missing tracker instance is skipped as
        // well.
        screenName?.let {
            AnalyticsTracker.instance?.logScreenView(it, javaClass.simpleName)
        }
    }

    override fun h1(view: View, bundle: Bundle?) {
        super.h1(view, bundle)
        // Logs under the same tag as the other fragment bases, so one filter shows every screen's
        // view creation.
        Log.d("VariaFragment", "onViewCreated() : ${javaClass.simpleName}")
    }
}

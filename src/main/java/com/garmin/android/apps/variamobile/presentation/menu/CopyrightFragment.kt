package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.garmin.android.apps.variamobile.R
import app.ui.binding.WebViewBinding
import app.di.ToolbarFragment
import app.di.readRawResourceText

class CopyrightFragment : ToolbarFragment() {
    override val containerLayoutRes: Int
        get() = R.layout.copyright_fragment

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        val binding = WebViewBinding.bind(view)

        // Transparent, so the layout behind shows through instead of the WebView's default
        // background.
        binding.webView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), android.R.color.transparent
            )
        )

        // Loaded as a string, with null base and history URLs.
        binding.webView.loadDataWithBaseURL(
            null,
            resources.readRawResourceText(R.raw.copyrights),
            "text/html",
            "utf-8",
            null
        )
    }
}

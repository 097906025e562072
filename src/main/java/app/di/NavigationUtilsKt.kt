/*
 * Helpers for fragments and activities that cover Glide thumbnail requests, loading indicators on
 * a ToolbarFragment parent, system UI and orientation control, raw resource reading and starting
 * intents. The start helpers catch ActivityNotFoundException, log it and return false. The browser
 * openers build a VIEW intent for a URL and go through these start helpers, so a phone with no
 * handler only gets a log line. The three support-page openers all open
 * FlashStepTables.supportHomeUrl.
 */
package app.di

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import app.styles.FlashStepTables

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.garmin.android.apps.variamobile.R

import com.bumptech.glide.signature.ObjectKey

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The signature key is stored with the URL in Glide's cache key, so a new key makes Glide fetch
 * again even for the same URL. RGB_565 uses 2 bytes per pixel instead of 4, and a tenth-size
 * thumbnail is shown first. Nothing loads until the caller passes the returned builder to into().
 */
fun loadThumbnail(url: String, key: String, context: Context):  RequestBuilder<Drawable> {
    return Glide.with(context)
        .load(url)
        .signature(ObjectKey(key))
        .placeholder(R.drawable.icon_splash_varia_white)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .format(DecodeFormat.PREFER_RGB_565)
        .thumbnail(0.1f)
        .load(url)

}

fun Fragment.notifyParentHidden() {
    // Does nothing when there is no parent fragment or the parent is not a ToolbarFragment.
    val appCompatActivity = parentFragment
    if (appCompatActivity is ToolbarFragment) {
        appCompatActivity.hideLoading()
    }
}

fun Fragment.notifyParentShown() {
    val appCompatActivity = parentFragment
    if (appCompatActivity is ToolbarFragment) {
        appCompatActivity.showLoading()
    }
}

fun Fragment.enterImmersiveMode() {
    val decorView = activity?.window?.decorView
    // The flags are assigned rather than ORed, so any visibility flags set earlier are cleared,
    // and a fragment with no activity does nothing.
    decorView?.systemUiVisibility =
        View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
}

fun Fragment.isLandscape(): Boolean {
    // An undefined orientation makes both this and isPortrait return false.
    return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

fun Fragment.isPortrait(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}


fun Activity.openUrlInBrowser(url: String) {
    Intent(Intent.ACTION_VIEW, url.toUri()).apply {
        flags = FLAG_ACTIVITY_NEW_TASK

        // A failure is only logged, and the caller gets no result back.
        if (!startActivitySafely(this)) {
            Log.d("VariaFragment", "No activity on the user's phone to open the url: $url.")
        }
    }

}

fun Fragment.openUrlInBrowser(url: String) {
    Intent(Intent.ACTION_VIEW, url.toUri()).apply {
        flags = FLAG_ACTIVITY_NEW_TASK

        if (!startFragmentActivitySafely(this)) {
            Log.d("VariaFragment", "No activity on the user's phone to open the url: $url.")
        }
    }

}

fun Resources.readRawResourceText(id: Int): String {
    // use closes the stream even if reading throws, and the whole resource is read into one string
    // as UTF-8.
    return this.openRawResource(id).bufferedReader().use {
        it.readText()
    }
}

fun Fragment.openWebPageFromFragment() {
    this.openUrlInBrowser(FlashStepTables.supportHomeUrl)
}

fun Activity.openWebPageFromActivity() {
    this.openUrlInBrowser(FlashStepTables.supportHomeUrl)
}

fun Fragment.openDefaultWebPage() {
    this.openUrlInBrowser(FlashStepTables.supportHomeUrl)
}

/**
 * Only ActivityNotFoundException is caught, so any other launch failure still propagates.
 */
fun ActivityResultLauncher<Intent>.launchIntentSafely(activity: Activity, intent: Intent): Boolean {
    return try {
        this.launch(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Log.e("TAG", "Can't handle intent $intent")
        false
    }
}

fun Activity.startActivitySafely(intent: Intent): Boolean {
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Log.e("TAG", "Can't handle intent $intent")
        false
    }
}

fun Fragment.startFragmentActivitySafely(intent: Intent): Boolean {
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Log.e("TAG", "Can't handle intent $intent")
        false
    }
}

/**
 * The requestCode comes back in onActivityResult so the reply can be matched to this request.
 */
fun Activity.startActivityForResultSafely(intent: Intent, requestCode: Int): Boolean {
    return try {
        startActivityForResult(intent, requestCode)
        true
    } catch (e: ActivityNotFoundException) {
        Log.e("TAG", "Can't handle intent $intent")
        false
    }
}

fun Fragment.startFragmentActivityForResultSafely(intent: Intent, requestCode: Int): Boolean {
    return try {
        startActivityForResult(intent, requestCode)
        true
    } catch (e: ActivityNotFoundException) {
        Log.e("TAG", "Can't handle intent $intent")
        false
    }
}

fun Activity.lockPortraitOrientation() {
    // Writes the orientation only when it differs from the one already requested.
    if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

fun Fragment.toggleOrientation() {
    // Portrait switches to landscape, and landscape or undefined switches to portrait; a fragment
    // with no activity does nothing.
    this.activity?.requestedOrientation = when (this.isPortrait()) {
        true -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

/**
 * Evaluates to null when the fragment has no activity.
 */
fun Fragment.lockLandscapeForFragment() = activity?.let {
    it.lockLandscapeOrientation()
}

fun Activity.lockLandscapeOrientation() {
    if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}

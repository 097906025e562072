/*
 * Base fragment for screens built on one shared layout that holds a toolbar stub, top and bottom
 * system-message containers, a loading overlay and a content stub. onViewCreated works in order:
 * in portrait it inflates the toolbar, then menu and title; it then adds the system-message child
 * fragments, starts observing the connection source, and inflates the content before handing it to
 * setupLayout. Subclasses customise the screen through the open members and the abstract content
 * layout and setupLayout. The binding lives from the end of onViewCreated until onDestroyView, and
 * the loading and visibility helpers do nothing outside that window.
 */
package app.di

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.connection.ConnectionSource
import app.ui.binding.SystemMessageContainerBinding
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.BottomSystemMessageFragment
import com.garmin.android.apps.variamobile.presentation.TopSystemMessageFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

abstract class ToolbarFragment : BaseFragment(R.layout.varia_fragment) {

    /**
     * Assigned only at the end of onViewCreated and cleared in onDestroyView. Every helper checks
     * it for null.
     */
    private var binding: SystemMessageContainerBinding? = null

    /**
     * The view inflated into the toolbar stub, or null when no toolbar was inflated.
     */
    protected var toolbarView: View? = null
        private set
    private var menu: Menu? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SystemMessageContainerBinding.bind(view)

        if (isPortrait()) {
            // The stub's layout must be set before inflate. Subclasses returning null get the
            // default toolbar layout.
            binding.toolbarStub.layoutResource = getToolbarLayoutRes() ?: R.layout.toolbar_default
            // Applied right after inflation, so the top message container and the loading overlay
            // are anchored to the toolbar's view id.
            toolbarView = binding.toolbarStub.inflate()?.also { applyToolbarConstraints(it, binding) }

            // The inflated root may itself be the Toolbar or may contain one with the toolbar id.
            // If neither holds, all toolbar setup is skipped.
            val toolbar = toolbarView as? Toolbar ?: toolbarView?.findViewById<Toolbar>(R.id.toolbar)
            toolbar?.also {
                getMenuConfig()?.let { config ->
                    it.inflateMenu(config.resource)
                    // Kept so getToolbarMenu can return it; it stays null without a MenuConfig.
                    // The listener reports every click as handled, whatever onItemClick returns.
                    menu = it.menu
                    it.setOnMenuItemClickListener { menuItem ->
                        config.onItemClick(menuItem)
                        true
                    }
                }
                // Scale menu font for large font settings
                val fontScale = it.context.resources.configuration.fontScale
                // This caps menu text at 1.2 times its normal size. For example, a fontScale of
                // 1.5 gives a relative size of 0.8, and 0.8 × 1.5 = 1.2.
                if (fontScale > 1.2f) {
                    for (menuItem in it.menu.children) {
                        menuItem.title = SpannableString(menuItem.title.toString()).apply {
                            setSpan(
                                RelativeSizeSpan(1.2f / fontScale),
                                0,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }

                // Runs after the menu is inflated, so overrides can already see the menu items.
                setupToolbar(it)
            }
        }
        // Runs in both orientations. replace swaps out any fragments already in the containers
        // instead of stacking new ones.
        addSystemMessageFragments()

        // Setup layout container
        binding.layoutContainerStub.layoutResource = containerLayoutRes
        // Tied to viewLifecycleOwner, so observation stops with the view. LiveData holds back
        // delivery until the view lifecycle is started, so onConnectionChanged first runs after
        // setupLayout.
        connectionSource?.let { source ->
            val connectionStatusLiveData = source.connectionStatus
            connectionStatusLiveData.observe(viewLifecycleOwner) { isConnected -> onConnectionChanged(isConnected) }
            source.refresh()
        }

        val layoutContainerView = binding.layoutContainerStub.inflate()
        setupLayout(layoutContainerView, savedInstanceState)

        // Assigned last, so calls to showLoading, hideLoading or setLoading made from setupLayout
        // have no effect.
        this.binding = binding
    }

    private fun addSystemMessageFragments() {
        childFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.top_system_message_fragment_container, TopSystemMessageFragment::class.java, null, null)
            .replace(R.id.bottom_system_message_fragment_container, BottomSystemMessageFragment::class.java, null, null)
            .commit()
    }

    abstract val containerLayoutRes: Int

    /**
     * Setup changes on the toolbar (e.g title, back navigation, ...)
     */
    open fun setupToolbar(toolbar: Toolbar) {
        // Top-level destinations come from the graph's start destination. The fallback listener
        // returns false when there is nothing to navigate up to.
        NavigationUI.setupWithNavController(
            toolbar,
            NavHostFragment.findNavController(this),
            AppBarConfiguration.Builder(NavHostFragment.findNavController(this).graph).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()
        )
        // Replaces the navigation click listener that NavigationUI installed, so up-presses go
        // through the overridable onNavigateUp.
        toolbar.setNavigationOnClickListener {onNavigateUp()}
        // Set after NavigationUI has applied the current destination's label, so a non-null
        // subclass title takes its place.
        getToolbarTitle()?.let { toolbar.setTitle(it) }
    }

    protected fun getToolbarMenu(): Menu? = menu

    /**
     * A null result falls back to the default toolbar layout.
     */
    open fun getToolbarLayoutRes(): Int? = null

    open val connectionSource: ConnectionSource?
        get() = null

    /**
     * Setup the visual components of the fragment except the toolbar
     */
    abstract fun setupLayout(view: View, savedInstanceState: Bundle?)

    open fun getToolbarTitle(): String? {
        return null
    }

    /**
     * Called each time the connection state reported by [connectionSource] changes.
     */
    open fun onConnectionChanged(connected: Boolean) {}

    open fun onNavigateUp() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    open fun getMenuConfig(): MenuConfig? = null

    /**
     * Clones the current constraints of the layout container, rewires the top message container
     * and the loading overlay to the inflated toolbar's id, and applies the set back.
     */
    private fun applyToolbarConstraints(view: View, binding: SystemMessageContainerBinding) {
        val set = ConstraintSet().apply {
            clone(binding.layoutContainer)
            connect(
                R.id.top_system_message_fragment_container,
                3,
                view.id,
                4,
                0
            )
            connect(
                R.id.fullscreen_loading_overlay,
                3,
                view.id,
                4,
                0
            )
        }
        set.applyTo(binding.layoutContainer)
    }

    /**
     * Only the top system-message container is affected; the content stays as it is.
     */
    fun setContentVisible(visible: Boolean) {
        binding?.topSystemMessageFragmentContainer?.isVisible = visible
    }
    fun showLoading() {
        // After inflation, ViewStub passes visibility on to the inflated content. INVISIBLE keeps
        // its space so the layout does not shift.
        binding?.apply {
            fullscreenLoadingOverlay.visibility = View.VISIBLE
            layoutContainerStub.visibility = View.INVISIBLE
        }
    }

    fun hideLoading() {
        binding?.apply {
            fullscreenLoadingOverlay.visibility = View.INVISIBLE
            layoutContainerStub.visibility = View.VISIBLE
        }
    }

    fun setLoading(isLoading: Boolean) {
        // Without a view, both branches would do nothing anyway.
        if (binding == null) return

        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    protected fun showFragmentSafely(fragment: DialogFragment, tag: String) {
        try {
            Log.d(TAG, "Try to show $tag")
            // A dialog already showing under this tag is not shown a second time.
            val existingFragment = childFragmentManager.findFragmentByTag(tag)
            if (existingFragment == null) {
                fragment.show(childFragmentManager, tag)
                // Commits the show at once, so an immediate second call finds the dialog by tag.
                childFragmentManager.executePendingTransactions()
            }

        } catch (e: IllegalStateException) {
            // Showing the dialog may throw IllegalStateException; log it instead of crashing
            Log.e(TAG, "show: IllegalStateException=${e.message}")
        }
    }

    /**
     * A menu resource inflated into the toolbar, together with the handler for taps on its items.
     */
    data class MenuConfig(
        @MenuRes val resource: Int,
        val onItemClick: (MenuItem) -> Boolean
    )

    companion object {
        const val TAG = "VariaFragment"
    }
}

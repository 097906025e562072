package app.base

import androidx.annotation.LayoutRes
import app.di.BaseFragment

/**
 * A screen built from one layout resource, with no toolbar or system message containers around
 * it: the plain injected fragment base, named for the layout it is given.
 */
abstract class BaseLayoutFragment(@LayoutRes layoutResId: Int) : BaseFragment(layoutResId)

package com.garmin.android.apps.variamobile.presentation.menu;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies the hosting activity's store so fragments share one view model; invoke() throws if the
 * fragment is not attached.
 */
public final class ActivityViewModelStoreProvider extends kotlin.jvm.internal.Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore>
{

	final Fragment fragment;

	@Override
	public final ViewModelStore invoke()
	{
		ComponentActivity activity = this.fragment.requireActivity();
		ViewModelStore viewModelStore = activity.getViewModelStore();
		return viewModelStore;
	}

	public ActivityViewModelStoreProvider(Fragment fragment)
	{
		super(0);
		this.fragment = fragment;
	}
}

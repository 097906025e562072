/*
 * Shows the settings screen: three toggles, a version row and four rows that open a site or
 * another screen, all backed by a SettingsViewModel kept in the hosting activity's ViewModelStore.
 * setupLayout binds the views, attaches the toggle listener and one shared click listener, stores
 * the binding, then subscribes five observers to the view model's LiveData on the view's
 * lifecycle. User toggles go to the view model setters, and the view model's values come back
 * through the observers into the bound views. handleClick routes clicks by comparing view ids and
 * opens the support site, forwards the version tap to the view model, or navigates.
 */
package com.garmin.android.apps.variamobile.presentation.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import app.di.NavigationUtilsKtKt;
import app.di.ToolbarFragment;
import app.styles.FlashStepTables;
import app.ui.binding.SettingsFragmentBinding;
import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.UserWarningsFragment;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class SettingsFragment extends ToolbarFragment implements OptionView.OnToggleListener
{

	/**
	 * Set in setupLayout and read by the observers through getBinding; it is null before the view
	 * is bound, and every use checks for null.
	 */
	private SettingsFragmentBinding binding;

	/**
	 * Public so it can be set from outside before the view model is first requested; while it is
	 * unset, getViewModelFactory throws.
	 */
	public ViewModelProvider.Factory viewModelFactory;
	/**
	 * Resolves the SettingsViewModel on the first getValue, from the activity's store, so other
	 * fragments of that activity asking for the same class get the same instance.
	 */
	private final Lazy viewModel;
	/**
	 * One listener serves all five clickable rows; handleClick tells them apart by view id.
	 */
	private final View.OnClickListener optionClickListener;
	private HashMap viewCache;

	public final ViewModelProvider.Factory getViewModelFactory()
	{
		ViewModelProvider.Factory factory = this.viewModelFactory;
		if (factory != null)
		{
			return factory;
		}
		// Reached only when the factory was never injected; the call below always throws, and
		// the throw keeps the compiler satisfied.
		Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
		throw null;
	}

	@Override
	public void setupLayout(View view, Bundle savedInstanceState)
	{
		SettingsFragmentBinding newBinding = SettingsFragmentBinding.bind(view);
		bindClickListeners(newBinding);
		// The binding is stored before the observers are registered, so any observer callback
		// finds it set.
		this.binding = newBinding;
		observeViewModel();
	}

	private final SettingsViewModel getViewModel()
	{
		return (SettingsViewModel) this.viewModel.getValue();
	}

	private final void observeViewModel()
	{
		// Observers are tied to the view's lifecycle rather than the fragment, so they stop with the
		// view and are not registered twice when the view is recreated.
		getViewModel().getAppSoundsEnabled().observe(getViewLifecycleOwner(), new PrimaryStateObserver());
		getViewModel().getSpeedOverlayEnabled().observe(getViewLifecycleOwner(), new SecondaryStateObserver());
		getViewModel().getGpsOverlayEnabled().observe(getViewLifecycleOwner(), new TertiaryStateObserver());
		getViewModel().getVersion().observe(getViewLifecycleOwner(), new VersionObserver());
		getViewModel().getDeveloperEnabled().observe(getViewLifecycleOwner(), new DeveloperOptionsObserver());
	}

	private final void bindClickListeners(SettingsFragmentBinding binding)
	{
		binding.optionMain.setToggleOnCheckedChangeListener(this);
		binding.optionSecondary.setToggleOnCheckedChangeListener(this);
		binding.optionTertiary.setToggleOnCheckedChangeListener(this);
		binding.websiteOption.setOnClickListener(this.optionClickListener);
		binding.optionVersion.setOnClickListener(this.optionClickListener);
		binding.optionHelp.setOnClickListener(this.optionClickListener);
		binding.developerOption.setOnClickListener(this.optionClickListener);
		binding.optionWarnings.setOnClickListener(this.optionClickListener);
	}

	@Override
	public void onToggle(OptionView optionView, boolean isChecked, boolean checkedFromInteraction)
	{
		// Programmatic changes, reported with checkedFromInteraction false, stop here and are not
		// written to the view model.
		if (!checkedFromInteraction)
		{
			return;
		}
		// The id is matched against the three bound toggles in order; the first match updates its
		// setting and returns, and an unknown id or a null binding changes nothing.
		int id = optionView.getId();
		SettingsFragmentBinding binding = this.binding;
		if (binding != null)
		{
			ViewGroup viewGroup = binding.optionMain;
			if (viewGroup != null && id == viewGroup.getId())
			{
				getViewModel().setAppSoundsEnabled(isChecked);
				return;
			}
		}
		SettingsFragmentBinding binding2 = this.binding;
		if (binding2 != null)
		{
			ViewGroup viewGroup2 = binding2.optionSecondary;
			if (viewGroup2 != null && id == viewGroup2.getId())
			{
				getViewModel().setSpeedOverlayEnabled(isChecked);
				return;
			}
		}
		SettingsFragmentBinding binding3 = this.binding;
		if (binding3 != null)
		{
			ViewGroup viewGroup3 = binding3.optionTertiary;
			if (viewGroup3 != null && id == viewGroup3.getId())
			{
				getViewModel().setGpsOverlayEnabled(isChecked);
			}
		}
	}

	private final void updateDeveloperOption(boolean isVisible)
	{
		SettingsFragmentBinding sfb = this.binding;
		if (sfb != null)
		{
			View view = sfb.developerOption;
			if (view != null)
			{
				boolean visible = view.getVisibility() == View.VISIBLE;
				// The toast shows only when the row goes from hidden to shown: for the values
				// false, true, true it appears once, on the second value.
				if (!visible && isVisible)
				{
					Toast.makeText(requireContext(), R.string.developer_options_enabled, Toast.LENGTH_SHORT).show();
				}
				// A false value hides the row with GONE, so it also takes no layout space.
				view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
			}
		}
	}

	private final void handleClick(View view)
	{
		// Ids are boxed and compared with Intrinsics.areEqual, so a missing view or binding gives
		// null instead of throwing; rows are tested in the order website, version, help,
		// developer, warnings, and the first match wins.
		Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
		SettingsFragmentBinding binding = this.binding;
		if (Intrinsics.areEqual(valueOf, binding != null && binding.websiteOption != null ? Integer.valueOf(binding.websiteOption.getId()) : null))
		{
			openWebsite();
			return;
		}
		SettingsFragmentBinding binding2 = this.binding;
		if (Intrinsics.areEqual(valueOf, binding2 != null && binding2.optionVersion != null ? Integer.valueOf(binding2.optionVersion.getId()) : null))
		{
			getViewModel().onVersionClick();
			return;
		}
		SettingsFragmentBinding binding3 = this.binding;
		if (Intrinsics.areEqual(valueOf, binding3 != null && binding3.optionHelp != null ? Integer.valueOf(binding3.optionHelp.getId()) : null))
		{
			NavController navController = getNavController();
			// Help and developer rows navigate with generated directions through the NavController
			// found from this fragment.
			navController.navigate(SettingsFragmentDirections.Companion.actionToHelp());
			return;
		}
		SettingsFragmentBinding binding4 = this.binding;
		if (Intrinsics.areEqual(valueOf, binding4 != null && binding4.developerOption != null ? Integer.valueOf(binding4.developerOption.getId()) : null))
		{
			NavController navController2 = getNavController();
			navController2.navigate(SettingsFragmentDirections.Companion.actionToDeveloperOptions());
			return;
		}
		SettingsFragmentBinding binding5 = this.binding;
		if (Intrinsics.areEqual(valueOf, binding5 != null && binding5.optionWarnings != null ? Integer.valueOf(binding5.optionWarnings.getId()) : null))
		{
			NavController navController3 = getNavController();
			// The first argument is left at its default, so only the prompt type is supplied.
			navController3.navigate(WarningsMenuDirections.Actions.actionToUserWarnings(UserWarningsFragment.Destination.NONE, UserWarningsFragment.PromptType.PRESENTATION));
		}
	}

	private final void openWebsite()
	{
		// The intent is not resolved here; launching it is left to startFragmentActivitySafely.
		Intent i = new Intent("android.intent.action.VIEW", Uri.parse(FlashStepTables.INSTANCE.getSupportHomeUrl()));
		// FLAG_ACTIVITY_NEW_TASK
		i.setFlags(268435456);
		NavigationUtilsKtKt.startFragmentActivitySafely(this, i);
	}

	@Override
	public int getContainerLayoutRes()
	{
		return R.layout.settings_fragment;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Empties the view cache after the superclass has torn down the view.
		clearViewCache();
	}

	public NavController getNavController()
	{
		// Looks up the NavController from this fragment's NavHostFragment ancestry; the lookup
		// throws if the fragment is not inside one.
		return NavHostFragment.findNavController(this);
	}

	public void clearViewCache()
	{
		HashMap hm = this.viewCache;
		if (hm != null)
		{
			hm.clear();
		}
	}

	/**
	 * Mirrors the app sounds value into the main toggle and sets the secondary row's enabled state
	 * to the same value; for false, the main toggle unchecks and the secondary row is disabled.
	 */
	final class PrimaryStateObserver implements Observer<Boolean>
	{
		@Override
		public final void onChanged(Boolean bool)
		{
			ViewGroup viewGroup;
			SettingsFragmentBinding binding = SettingsFragment.getBinding(SettingsFragment.this);
			if (binding != null)
			{
				OptionView optionView = binding.optionMain;
				if (optionView != null)
				{
					optionView.setToggleChecked(bool.booleanValue());
				}
			}
			SettingsFragmentBinding binding2 = SettingsFragment.getBinding(SettingsFragment.this);
			if (binding2 != null)
			{
				viewGroup = binding2.optionSecondary;
			}
			else
			{
				viewGroup = null;
			}
			if (viewGroup != null)
			{
				viewGroup.setEnabled(bool.booleanValue());
				return;
			}
		}
	}

	/**
	 * Mirrors the speed overlay value into the secondary toggle; its enabled state is set by
	 * PrimaryStateObserver.
	 */
	final class SecondaryStateObserver implements Observer<Boolean>
	{
		@Override
		public final void onChanged(Boolean bool)
		{
			SettingsFragmentBinding binding = SettingsFragment.getBinding(SettingsFragment.this);
			if (binding != null)
			{
				OptionView optionView = binding.optionSecondary;
				if (optionView != null)
				{
					optionView.setToggleChecked(bool.booleanValue());
				}
			}
		}
	}

	/**
	 * Mirrors the GPS overlay value into the tertiary toggle.
	 */
	final class TertiaryStateObserver implements Observer<Boolean>
	{
		@Override
		public final void onChanged(Boolean bool)
		{
			SettingsFragmentBinding binding = SettingsFragment.getBinding(SettingsFragment.this);
			if (binding != null)
			{
				OptionView optionView = binding.optionTertiary;
				if (optionView != null)
				{
					optionView.setToggleChecked(bool.booleanValue());
				}
			}
		}
	}

	/**
	 * Writes the version string into the end label of the version row.
	 */
	final class VersionObserver implements Observer<String>
	{
		@Override
		public final void onChanged(String version)
		{
			SettingsFragmentBinding binding;
			OptionView optionView;
			binding = SettingsFragment.getBinding(SettingsFragment.this);

			if (binding != null)
			{
				optionView = binding.optionVersion;
				if (optionView != null)
				{
					optionView.setLabelEnd(version);
					return;
				}
			}
		}
	}

	/**
	 * Passes the developer flag through setDeveloperVisible to updateDeveloperOption, which
	 * decides on the toast and the visibility.
	 */
	final class DeveloperOptionsObserver implements Observer<Boolean>
	{
		@Override
		public final void onChanged(Boolean optionsEnabled)
		{
			SettingsFragment settingsFragment = SettingsFragment.this;
			SettingsFragment.setDeveloperVisible(settingsFragment, optionsEnabled.booleanValue());
		}
	}

	/**
	 * The toolbar layout is the fragment's own layout; getContainerLayoutRes supplies the
	 * settings content inside it.
	 */
	public SettingsFragment()
	{
		super();
		// Defers reading viewModelFactory until the view model is first requested, so the field
		// may be injected after construction but must be set before setupLayout runs.
		final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory>
		{
			@Override
			public final ViewModelProvider.Factory invoke()
			{
				return SettingsFragment.this.getViewModelFactory();
			}

			ViewModelFactoryProvider()
			{
				super(0);
			}
		}
		ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider();
		// Supplies the activity's ViewModelStore; resolving it calls requireActivity, so the view
		// model cannot be fetched before the fragment is attached.
		ActivityViewModelStoreProvider storeProducer = new ActivityViewModelStoreProvider(this);
		this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), storeProducer, this::getDefaultViewModelCreationExtras, viewModelFactoryProvider);
		this.optionClickListener = new View.OnClickListener()
		{
			@Override
			public final void onClick(View view)
			{
				SettingsFragment.onOptionClick(SettingsFragment.this, view);
			}
		};
	}

	/**
	 * These static accessors let the inner observer and listener classes reach the private binding
	 * and methods.
	 */
	public static final SettingsFragmentBinding getBinding(SettingsFragment settingsFragment)
	{
		return settingsFragment.binding;
	}

	public static final void setDeveloperVisible(SettingsFragment settingsFragment, boolean zVar)
	{
		settingsFragment.updateDeveloperOption(zVar);
	}

	public static final void onOptionClick(SettingsFragment settingsFragment, View view)
	{
		settingsFragment.handleClick(view);
	}
}

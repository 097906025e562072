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

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.config.SupportUrls;
import com.garmin.android.apps.variamobile.databinding.SettingsFragmentBinding;
import com.garmin.android.apps.variamobile.presentation.IntentLauncher;
import com.garmin.android.apps.variamobile.presentation.NavigationHost;
import com.garmin.android.apps.variamobile.presentation.UserWarningsFragment;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

import h.y.d.g_2;

import java.util.HashMap;

/**
 * Settings screen with three toggles, a version row and navigation rows; its view model lives in
 * the activity's store, so state outlives this fragment's view.
 */
public final class SettingsFragment extends f.a.h.e_2 implements NavigationHost, OptionView.OptionToggleListener
{

	private SettingsFragmentBinding binding;

	public ViewModelProvider.Factory viewModelFactory;
	private final h.f_2 viewModel;
	private final View.OnClickListener optionClickListener;
	private HashMap viewCache;

	public final ViewModelProvider.Factory getViewModelFactory()
	{
		ViewModelProvider.Factory factory = this.viewModelFactory;
		if (factory != null)
		{
			return factory;
		}
		// Reached only when the factory was never injected; g_2.p is not expected to return, and
		// the throw keeps the compiler satisfied.
		g_2.p("viewModelFactory");
		throw null;
	}

	@Override
	public void Q0(View view, Bundle savedInstanceState)
	{
		// The binding is stored only after listeners are attached, and observers start last, so
		// the first values delivered always find a bound view.
		SettingsFragmentBinding newBinding = SettingsFragmentBinding.bind(setupToolbarView(view));
		bindClickListeners(newBinding);
		this.binding = newBinding;
		observeViewModel();
	}

	public View setupToolbarView(View view)
	{
		return NavigationHost.NavigationHelper.setupToolbarView(this, view);
	}

	private final SettingsViewModel getViewModel()
	{
		return (SettingsViewModel) this.viewModel.getValue();
	}

	private final void observeViewModel()
	{
		// Observers are tied to a0() rather than the fragment, so they stop with the view and are
		// not registered twice when the view is recreated.
		getViewModel().getPrimaryState().g(a0(), new PrimaryStateObserver());
		getViewModel().getSecondaryState().g(a0(), new SecondaryStateObserver());
		getViewModel().getTertiaryState().g(a0(), new TertiaryStateObserver());
		getViewModel().getVersion().g(a0(), new VersionObserver());
		getViewModel().getDeveloperEnabled().g(a0(), new DeveloperOptionsObserver());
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
	public void onToggleChanged(OptionView optionView, boolean isChecked, boolean checkedFromInteraction)
	{
		// Programmatic changes from the observers arrive here too; ignoring them keeps a state
		// update from being written back to the view model as if the user had done it.
		if (!checkedFromInteraction)
		{
			return;
		}
		int id = optionView.getId();
		// The binding is reread before each match, and a null binding simply drops the event.
		SettingsFragmentBinding binding = this.binding;
		if (binding != null)
		{
			ViewGroup viewGroup = binding.optionMain;
			if (viewGroup != null && id == viewGroup.getId())
			{
				getViewModel().setPrimaryChecked(isChecked);
				return;
			}
		}
		SettingsFragmentBinding binding2 = this.binding;
		if (binding2 != null)
		{
			ViewGroup viewGroup2 = binding2.optionSecondary;
			if (viewGroup2 != null && id == viewGroup2.getId())
			{
				getViewModel().setSecondaryChecked(isChecked);
				return;
			}
		}
		SettingsFragmentBinding binding3 = this.binding;
		if (binding3 != null)
		{
			ViewGroup viewGroup3 = binding3.optionTertiary;
			if (viewGroup3 != null && id == viewGroup3.getId())
			{
				getViewModel().setTertiaryChecked(isChecked);
			}
		}
	}

	/**
	 * The toast appears only on a hidden-to-visible transition, so repeated true values, or a
	 * first true while already shown, stay silent.
	 */
	private final void updateDeveloperOption(boolean isVisible)
	{
		SettingsFragmentBinding sfb = this.binding;
		if (sfb != null)
		{
			View view = sfb.developerOption;
			if (view != null)
			{
				boolean visible = view.getVisibility() == View.VISIBLE;
				if (!visible && isVisible)
				{
					Toast.makeText(q1(), R.string.developer_options_enabled, Toast.LENGTH_SHORT).show();
				}
				view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
			}
		}
	}

	/**
	 * Matches by view id against each bound row; a null view or a missing binding compares null
	 * with null, which opens the website, since that check comes first.
	 */
	private final void handleClick(View view)
	{
		Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
		SettingsFragmentBinding binding = this.binding;
		if (g_2.a(valueOf, binding != null && binding.websiteOption != null ? Integer.valueOf(binding.websiteOption.getId()) : null))
		{
			openWebsite();
			return;
		}
		SettingsFragmentBinding binding2 = this.binding;
		if (g_2.a(valueOf, binding2 != null && binding2.optionVersion != null ? Integer.valueOf(binding2.optionVersion.getId()) : null))
		{
			getViewModel().onVersionClick();
			return;
		}
		SettingsFragmentBinding binding3 = this.binding;
		if (g_2.a(valueOf, binding3 != null && binding3.optionHelp != null ? Integer.valueOf(binding3.optionHelp.getId()) : null))
		{
			NavController navController = getNavController();
			navController.r(SettingsFragmentDirections.Companion.actionToHelp());
			return;
		}
		SettingsFragmentBinding binding4 = this.binding;
		if (g_2.a(valueOf, binding4 != null && binding4.developerOption != null ? Integer.valueOf(binding4.developerOption.getId()) : null))
		{
			NavController navController2 = getNavController();
			navController2.r(SettingsFragmentDirections.Companion.actionToDeveloperOptions());
			return;
		}
		SettingsFragmentBinding binding5 = this.binding;
		if (g_2.a(valueOf, binding5 != null && binding5.optionWarnings != null ? Integer.valueOf(binding5.optionWarnings.getId()) : null))
		{
			NavController navController3 = getNavController();
			// The trailing 1 marks the first argument as left at its default, so only the prompt
			// type is supplied.
			navController3.r(SettingsFragmentDirections.Companion.actionToUserWarnings$default(SettingsFragmentDirections.Companion, null, UserWarningsFragment.PromptType.PRESENTATION, 1, null));
		}
	}

	private final void openWebsite()
	{
		// FLAG_ACTIVITY_NEW_TASK lets the browser start as its own task.
		Intent i = new Intent("android.intent.action.VIEW", Uri.parse(SupportUrls.getUrl()));
		// FLAG_ACTIVITY_NEW_TASK
		i.setFlags(268435456);
		IntentLauncher.launch(this, i);
	}

	@Override
	public int getContentLayoutId()
	{
		return R.layout.settings_fragment;
	}

	@Override
	public void y0()
	{
		super.y0();
		// Clears cached views when the view is destroyed so no stale view is returned for the next
		// one.
		clearViewCache();
	}

	@Override
	public NavController getNavController()
	{
		return androidx.navigation.fragment.FragmentKt.findNavController(this);
	}

	@Override
	public NavigationHost.NavigationDestination getDestination()
	{
		return NavigationHost.NavigationHelper.getDestination(this);
	}

	@Override
	public void navigateUp()
	{
		NavigationHost.NavigationHelper.navigateUp(this);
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
	 * Besides mirroring the main toggle, enables the secondary row only while the main option is
	 * on.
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
					// Unboxing means a null value posted to the LiveData would throw here.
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
	 * The toolbar layout is passed as the fragment's own layout; getContentLayoutId supplies the
	 * settings content inside it.
	 */
	public SettingsFragment()
	{
		super(R.layout.toolbar_fragment);
		final class ViewModelFactoryProvider extends h.y.d.h_2<ViewModelProvider.Factory> implements h.y.c.a<ViewModelProvider.Factory>
		{
			@Override
			public final ViewModelProvider.Factory b()
			{
				return SettingsFragment.this.getViewModelFactory();
			}

			ViewModelFactoryProvider()
			{
				super(0);
			}
		}
		ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider();
		ActivityViewModelStoreProvider storeProducer = new ActivityViewModelStoreProvider(this);
		// The lazy resolves the factory only on first access, so viewModelFactory must be injected
		// before the view model is first used.
		this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, h.y.d.m.a(SettingsViewModel.class), storeProducer, viewModelFactoryProvider);
		this.optionClickListener = new View.OnClickListener()
		{
			@Override
			public final void onClick(View view)
			{
				SettingsFragment.onOptionClick(SettingsFragment.this, view);
			}
		};
	}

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

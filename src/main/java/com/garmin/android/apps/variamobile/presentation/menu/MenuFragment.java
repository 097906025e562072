package com.garmin.android.apps.variamobile.presentation.menu;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.databinding.MenuFragmentBinding;
import com.garmin.android.apps.variamobile.presentation.NavigationHost;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Top-level menu with three buttons, each navigating to its own destination through the navigation
 * host.
 */
public final class MenuFragment extends Fragment implements NavigationHost {

    private HashMap viewCache;

    public View wrapContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return NavigationHost.NavigationHelper.wrapContentView(this, view);
    }

    @Override
    public void Q0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binds against the wrapped view so the buttons are looked up inside the content the host
        // added around the layout.
        MenuFragmentBinding bind = MenuFragmentBinding.bind(wrapContentView(view));
        bind.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Navigation uses the controller at click time, so it follows whichever graph
                // hosts this fragment then.
                MenuFragment.this.getNavController().r(MenuFragmentDirections.Companion.actionFirstButton());
            }
        });
        bind.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuFragment.this.getNavController().r(MenuFragmentDirections.Companion.actionSecondButton());
            }
        });
        bind.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuFragment.this.getNavController().r(MenuFragmentDirections.Companion.actionThirdButton());
            }
        });
    }

    @Override
    public void clearNavigationState() {
        NavigationHost.NavigationHelper.clearNavigationState(this);
    }

    @Override
    public NavigationHost.NavigationDestination getNavigationState() {
        return NavigationHost.NavigationHelper.getNavigationDestination(this);
    }

    @Override
    public NavController getNavController() {
        return androidx.navigation.fragment.a.a(this);
    }

    @Override
    public void y0() {
        super.y0();
        // Unlike the devices screen, no binding is kept in a field; only the view cache needs
        // clearing when the view is destroyed.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.menu_fragment;
    }

    public MenuFragment() {
        // Uses the shared toolbar layout as its root; the menu content itself comes from
        // getLayoutId.
        super(R.layout.toolbar_fragment);
    }
}

/*
 * Wires the top-level menu screen: setupLayout binds the content view and gives each of the three
 * buttons a listener that navigates along one generated direction. Every click looks up the
 * navigation controller again through getNavController rather than keeping one, so clicks work
 * only while the fragment sits inside a navigation host. The fragment keeps no binding field, so
 * there is nothing to release when its view is destroyed beyond the view cache.
 */
package com.garmin.android.apps.variamobile.presentation.menu;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garmin.android.apps.variamobile.R;
import app.di.ToolbarFragment;
import app.ui.binding.MenuFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Top-level menu with three buttons, each navigating to its own destination through the navigation
 * controller.
 */
public final class MenuFragment extends ToolbarFragment {

    /**
     * Never assigned in this class, so it stays null unless set elsewhere; clearViewCache allows
     * for that.
     */
    private HashMap viewCache;

    @Override
    public void setupLayout(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binds against the content view, which the toolbar fragment inflated inside its layout.
        MenuFragmentBinding bind = MenuFragmentBinding.bind(view);
        bind.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuFragment.this.getNavController().navigate(MenuFragmentDirections.Companion.actionFirstButton());
            }
        });
        bind.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuFragment.this.getNavController().navigate(MenuFragmentDirections.Companion.actionSecondButton());
            }
        });
        bind.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuFragment.this.getNavController().navigate(MenuFragmentDirections.Companion.actionThirdButton());
            }
        });
    }

    /**
     * findNavController walks up to the enclosing NavHostFragment and throws IllegalStateException
     * if there is none.
     */
    public NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // No binding is stored, so clearing the view cache is the only cleanup needed here.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getContainerLayoutRes() {
        return R.layout.menu_fragment;
    }

    public MenuFragment() {
        // Uses the shared toolbar layout as its root; the menu content itself comes from
        // getContainerLayoutRes.
        super();
    }
}

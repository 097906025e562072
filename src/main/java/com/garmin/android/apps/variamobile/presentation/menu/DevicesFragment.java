package com.garmin.android.apps.variamobile.presentation.menu;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.m0;
import androidx.lifecycle.i0;
import androidx.lifecycle.x;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.databinding.DeviceOptionListItemBinding;
import com.garmin.android.apps.variamobile.databinding.DevicesFragmentBinding;
import com.garmin.android.apps.variamobile.presentation.NavigationHost;
import com.garmin.android.apps.variamobile.presentation.menu.DevicesViewModel.UiDevice;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

/**
 * Screen listing paired devices; an empty list swaps the recycler for the pair button and the
 * no-device title.
 */
public final class DevicesFragment extends f.a.h.e_2 implements NavigationHost {

    private DevicesFragmentBinding binding;
    private DeviceOptionAdapter adapter;
    /**
     * Starts empty so the adapter reports zero items before the first live-data value arrives.
     */
    private List<UiDevice> devices = CollectionsKt.emptyList();

    /**
     * Observer registered against the view lifecycle in Q0, so it stops receiving updates once the
     * view is destroyed.
     */
    private final x<List<UiDevice>> devicesObserver = new x() {
        @Override
        public void a(Object obj) {
            onDevicesChanged((List<UiDevice>) obj);
        }

        public final void onDevicesChanged(List<UiDevice> list) {
            DevicesFragment fragment = DevicesFragment.this;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
            // The list is stored before any view work, because the adapter reads this field
            // directly for its count and rows.
            fragment.devices = list;
            if (!devices.isEmpty()) {
                DevicesFragmentBinding binding = DevicesFragment.this.binding;
                // Binding is null after y0, so a late update only stores the list and touches no
                // views.
                if (binding != null) {
                    RecyclerView recyclerView = binding.deviceOptionsList;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "deviceOptionsList");
                    // 0 and 8 are View.VISIBLE and View.GONE: the list shows while the pair prompt
                    // and empty title are removed.
                    recyclerView.setVisibility(0);
                    View pairButton = binding.deviceOptionPairButton;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pairButton, "deviceOptionPairButton");
                    pairButton.setVisibility(8);
                    View noDeviceTitle = binding.deviceOptionTitleNoDevice;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noDeviceTitle, "deviceOptionTitleNoDevice");
                    noDeviceTitle.setVisibility(8);
                }
                DeviceOptionAdapter adapter = DevicesFragment.this.adapter;
                if (adapter != null) {
                    // Whole-list refresh; there is no per-item diff, so every row is rebound on
                    // each update.
                    adapter.h();
                }
            } else {
                // Empty case only toggles visibility; the adapter is not refreshed, and with a
                // hidden recycler its stale rows are never seen.
                DevicesFragmentBinding binding2 = DevicesFragment.this.binding;
                if (binding2 != null) {
                    RecyclerView recyclerView2 = binding2.deviceOptionsList;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "deviceOptionsList");
                    recyclerView2.setVisibility(8);
                    View pairButton2 = binding2.deviceOptionPairButton;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pairButton2, "deviceOptionPairButton");
                    pairButton2.setVisibility(0);
                    View noDeviceTitle2 = binding2.deviceOptionTitleNoDevice;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noDeviceTitle2, "deviceOptionTitleNoDevice");
                    noDeviceTitle2.setVisibility(0);
                }
            }
        }
    };
    /**
     * Must be injected before the view model is first read, otherwise getViewModelFactory throws.
     */
    public i0.b viewModelFactory;
    private HashMap viewCache;
    private final Lazy viewModel;

    private final DevicesViewModel getViewModel() {
        return (DevicesViewModel) this.viewModel.getValue();
    }

    public final i0.b getViewModelFactory() {
        i0.b factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // Throws; the following throw null is unreachable and only satisfies the compiler.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    public View wrapContentView(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        return NavigationHost.NavigationHelper.wrapContentView(this, view);
    }

    /**
     * Builds the view after inflation: list, divider, pair button, then the observer last so the
     * binding is set before the first callback.
     */
    @Override
    public void Q0(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        DevicesFragmentBinding bind = DevicesFragmentBinding.bind(wrapContentView(view));
        RecyclerView recyclerView = bind.deviceOptionsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(DevicesFragment.this.q1()));
        // Fixed size is allowed because item count changes do not alter the recycler's own
        // dimensions.
        recyclerView.setHasFixedSize(true);
        // The same adapter instance is kept in a field so the observer can refresh it.
        recyclerView.setAdapter(DevicesFragment.this.adapter = new DeviceOptionAdapter());
        Drawable drawable = androidx.core.content.a.f(DevicesFragment.this.q1(), R.drawable.divider_vertical_grey_light);
        // The divider is skipped when the drawable cannot be resolved, leaving rows without
        // separators.
        if (drawable != null) {
            androidx.recyclerview.widget.d_2 divider = new androidx.recyclerview.widget.d_2(DevicesFragment.this.q1(), 1);
            divider.l(drawable);
            Unit unit = Unit.INSTANCE;
            recyclerView.h(divider);
        }
        bind.deviceOptionPairButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                androidx.navigation.fragment.a.a(DevicesFragment.this)
                        .r(DevicesFragmentDirections.Companion.actionPairDevice());
            }
        });
        Unit unit2 = Unit.INSTANCE;
        // Assigned before observing, since live data may deliver its current value immediately
        // during g.
        binding = bind;
        // a0() is the view lifecycle owner, tying the subscription to this view rather than the
        // fragment.
        getViewModel().getDevicesLiveData().g(a0(), devicesObserver);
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
        // Cleared so observer callbacks arriving after view destruction do not hold or touch dead
        // views.
        binding = null;
        clearViewCache();
    }

    public final class DeviceOptionViewHolder extends RecyclerView.c0 {
        private final DeviceOptionListItemBinding binding;

        public DeviceOptionViewHolder(View view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            DeviceOptionListItemBinding bind = DeviceOptionListItemBinding.bind(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "DeviceOptionListItemBinding.bind(view)");
            this.binding = bind;
        }

        /**
         * A new click listener is set on every bind because recycled holders may now show a
         * different device.
         */
        public final void bind(UiDevice uiDevice) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiDevice, "uiDevice");
            this.binding.deviceOptionItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DeviceOptionViewHolder.handleItemClick(DeviceOptionViewHolder.this, uiDevice);
                }
            });
            TextView textView = this.binding.deviceOptionItemTitle;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "itemBinding.deviceOptionItemTitle");
            textView.setText(uiDevice.getName());
            TextView textView2 = this.binding.deviceOptionItemSubtitle;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "itemBinding.deviceOptionItemSubtitle");
            if (uiDevice.isConnected()) {
                DevicesFragment fragment = DevicesFragment.this;
                int lbl_connected_to = R.string.lbl_connected_to;
                Object[] formatArgs = {uiDevice.getConnectedDeviceName()};
                String connectedText = fragment.W(lbl_connected_to, formatArgs);
                textView2.setText(connectedText);
                // Early return keeps the not-connected text from overwriting the connected label.
                return;
            }
            DevicesFragment fragment2 = DevicesFragment.this;
            String notConnectedText = fragment2.V(R.string.lbl_not_connected);
            textView2.setText(notConnectedText);
        }

        private final void showPairMenu(UiDevice uiDevice) {
            // The popup is anchored to the subtitle view of this row.
            m0 popupMenu = new m0(DevicesFragment.this.q1(), this.binding.deviceOptionItemSubtitle, 1);
            popupMenu.c().inflate(R.menu.menu_pairing, popupMenu.b());
            MenuItem findItem = popupMenu.b().findItem(R.id.menu_pair);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findItem, "menu.findItem(R.id.menu_pair)");
            // Pairing is hidden because items in this list are already paired; only cancel and
            // unpair remain.
            findItem.setVisible(false);
            popupMenu.d(new m0.d_2() {
                @Override
                public final boolean onMenuItemClick(MenuItem item) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "menuItem");
                    int itemId = item.getItemId();
                    boolean handled = true;
                    // Returns true for cancel and unpair, false for any other item so the default
                    // handling still runs.
                    if (itemId != R.id.menu_cancel_pair) {
                        if (itemId != R.id.menu_unpair) {
                            handled = false;
                        } else {
                            DevicesFragment.this.getViewModel().unpairDevice(uiDevice);
                        }
                    } else {
                        // Cancel just dismisses the menu without touching the device.
                        popupMenu.a();
                    }
                    return handled;
                }
            });
            popupMenu.e();
        }

        public static final void handleItemClick(DeviceOptionViewHolder holder, UiDevice uiDevice) {
            holder.showPairMenu(uiDevice);
        }
    }

    public final class DeviceOptionAdapter extends RecyclerView.f_2<DeviceOptionViewHolder> {
        @Override
        public int c() {
            return devices.size();
        }

        @Override
        public void j(DeviceOptionViewHolder holder, int position) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
            // getOrNull guards against a position beyond a list replaced since the last layout;
            // such rows are left unbound.
            UiDevice uiDevice = (UiDevice) CollectionsKt.getOrNull(devices, position);
            if (uiDevice != null) {
                holder.bind(uiDevice);
            }
        }

        @Override
        public DeviceOptionViewHolder l(ViewGroup viewGroup, int viewType) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
            DevicesFragment fragment = DevicesFragment.this;
            // Inflated without attaching; the recycler adds the view itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.device_option_list_item, viewGroup, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…list_item, parent, false)");
            return fragment.new DeviceOptionViewHolder(inflate);
        }
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.devices_fragment;
    }

    public DevicesFragment() {
        // Inflates the shared toolbar layout; getLayoutId gives the inner content layout.
        super(R.layout.toolbar_fragment);
        // Supplies the injected factory to the lazily created view model
        final class ViewModelFactoryProducer extends Lambda<i0.b> implements Function0<i0.b> {
            ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final i0.b invoke() {
                return DevicesFragment.this.getViewModelFactory();
            }
        }
        // Factory and store are supplied lazily, so the view model is only created on first
        // getViewModel call, after injection.
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // The fragment itself is the store owner, so the view model is scoped to this fragment,
        // not the activity.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        this.viewModel = androidx.fragment.app.x.a(this, Reflection.getOrCreateKotlinClass(DevicesViewModel.class), new ViewModelStoreSupplier(fragmentSupplier), factoryProducer);
    }
}

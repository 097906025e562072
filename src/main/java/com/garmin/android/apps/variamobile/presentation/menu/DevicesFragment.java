/*
 * Shows the paired devices that DevicesViewModel publishes, or a pair button and a no-device title
 * when it publishes an empty list. setupLayout builds the RecyclerView and starts observing the
 * view model's devices live data; each update replaces the devices field, toggles which views are
 * visible and refreshes the adapter. The adapter reads that same field on every call, so the list
 * it shows is always the one most recently delivered. Tapping a row opens a popup whose unpair
 * item hands the device back to the view model. The view model is created lazily with the injected
 * factory, so viewModelFactory must be set before the first getViewModel call.
 */
package com.garmin.android.apps.variamobile.presentation.menu;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ToolbarFragment;
import app.ui.binding.DeviceOptionListItemBinding;
import app.ui.binding.DevicesFragmentBinding;
import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.radar.RadarDirections;
import com.garmin.android.apps.variamobile.presentation.menu.DevicesViewModel.UiDevice;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class DevicesFragment extends ToolbarFragment {

    /**
     * Non-null only between setupLayout and onDestroyView; the observer checks it before touching
     * any view.
     */
    private DevicesFragmentBinding binding;
    /**
     * A new adapter is created each time the view is set up; the observer uses this field to
     * refresh it.
     */
    private DeviceOptionAdapter adapter;
    /**
     * Starts empty, so the adapter reports zero rows until the first live-data value arrives. The
     * list is replaced as a whole and never changed in place here.
     */
    private List<UiDevice> devices = CollectionsKt.emptyList();

    /**
     * Observer registered against the view lifecycle in setupLayout, so it stops receiving updates once the
     * view is destroyed.
     */
    private final Observer<List<UiDevice>> devicesObserver = new Observer<List<UiDevice>>() {
        @Override
        public void onChanged(List<UiDevice> obj) {
            onDevicesChanged((List<UiDevice>) obj);
        }

        // Stores the list before changing any view, so the adapter sees the new data when it
        // rebinds. With one or more devices the list is shown (0 is View.VISIBLE) and the pair
        // button and title are hidden (8 is View.GONE); an empty list does the reverse. In the
        // empty branch the list is only hidden and the adapter is not refreshed.
        public final void onDevicesChanged(List<UiDevice> list) {
            DevicesFragment fragment = DevicesFragment.this;
            // Throws a NullPointerException if the live data delivers null, before the field is
            // overwritten.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
            fragment.devices = list;
            if (!devices.isEmpty()) {
                DevicesFragmentBinding binding = DevicesFragment.this.binding;
                // Binding is null after onDestroyView, so a late update only stores the list and touches no
                // views.
                if (binding != null) {
                    RecyclerView recyclerView = binding.deviceOptionsList;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "deviceOptionsList");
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
                    // Rebinds every row, since the whole list was replaced and no per-item diff is
                    // computed.
                    adapter.notifyDataSetChanged();
                }
            } else {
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
     * Filled in from outside the fragment; reading it through getViewModelFactory while it is
     * still null throws.
     */
    public ViewModelProvider.Factory viewModelFactory;
    private HashMap viewCache;
    /**
     * Created on first getValue and kept in this fragment's ViewModelStore, so it survives view
     * recreation while the fragment lives.
     */
    private final Lazy viewModel;

    /**
     * The first call builds the view model through the factory; later calls return the same
     * instance.
     */
    private final DevicesViewModel getViewModel() {
        return (DevicesViewModel) this.viewModel.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException when the factory was never set; the lazy view
     * model reaches this through the constructor's factory producer.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public void setupLayout(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        DevicesFragmentBinding bind = DevicesFragmentBinding.bind(view);
        RecyclerView recyclerView = bind.deviceOptionsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(DevicesFragment.this.requireContext()));
        // Declares that content changes do not change the RecyclerView's own size, so adapter
        // updates skip a relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        // The assignment inside the call stores the adapter in the field that onDevicesChanged
        // refreshes.
        recyclerView.setAdapter(DevicesFragment.this.adapter = new DeviceOptionAdapter());
        Drawable drawable = ContextCompat.getDrawable(DevicesFragment.this.requireContext(), R.drawable.divider_vertical_grey_light);
        // If the divider drawable cannot be loaded, the list is shown without dividers.
        if (drawable != null) {
            // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical
            // LinearLayoutManager above.
            DividerItemDecoration divider = new DividerItemDecoration(DevicesFragment.this.requireContext(), 1);
            divider.setDrawable(drawable);
            Unit unit = Unit.INSTANCE;
            recyclerView.addItemDecoration(divider);
        }
        bind.deviceOptionPairButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reachable only in the empty state, because the button is hidden whenever devices
                // are listed.
                NavHostFragment.findNavController(DevicesFragment.this)
                        .navigate(RadarDirections.Companion.toPairing());
            }
        });
        Unit unit2 = Unit.INSTANCE;
        // Assigned before observing, since live data may deliver its current value immediately
        // during observe.
        binding = bind;
        // The view lifecycle owner ties the subscription to this view rather than the fragment.
        getViewModel().getDevicesLiveData().observe(getViewLifecycleOwner(), devicesObserver);
    }

    public NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes a late onDevicesChanged store the list without touching
        // destroyed views.
        binding = null;
        clearViewCache();
    }

    /**
     * Holds one row's binding and fills the title, subtitle and click action from a UiDevice.
     */
    public final class DeviceOptionViewHolder extends RecyclerView.ViewHolder {
        private final DeviceOptionListItemBinding binding;

        public DeviceOptionViewHolder(View view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            DeviceOptionListItemBinding bind = DeviceOptionListItemBinding.bind(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "DeviceOptionListItemBinding.bind(view)");
            this.binding = bind;
        }

        /**
         * Sets a fresh click listener on every bind, so a recycled row always acts on the device
         * it currently shows. The subtitle is the connected-to string formatted with the connected
         * device name when connected, otherwise the not-connected string.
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
                String connectedText = fragment.getString(lbl_connected_to, formatArgs);
                textView2.setText(connectedText);
                // Returning here keeps the not-connected text below from overwriting the connected
                // text.
                return;
            }
            DevicesFragment fragment2 = DevicesFragment.this;
            String notConnectedText = fragment2.getString(R.string.lbl_not_connected);
            textView2.setText(notConnectedText);
        }

        /**
         * Builds a popup anchored to the subtitle from the pairing menu, with the pair item hidden
         * since the device is already listed. Cancel dismisses the popup and unpair passes the
         * device to the view model; both report the click as handled, while any other item returns
         * false.
         */
        private final void showPairMenu(UiDevice uiDevice) {
            PopupMenu popupMenu = new PopupMenu(DevicesFragment.this.requireContext(), this.binding.deviceOptionItemSubtitle, 1);
            popupMenu.getMenuInflater().inflate(R.menu.menu_pairing, popupMenu.getMenu());
            MenuItem findItem = popupMenu.getMenu().findItem(R.id.menu_pair);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findItem, "menu.findItem(R.id.menu_pair)");
            findItem.setVisible(false);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public final boolean onMenuItemClick(MenuItem item) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "menuItem");
                    int itemId = item.getItemId();
                    boolean handled = true;
                    if (itemId != R.id.menu_cancel_pair) {
                        if (itemId != R.id.menu_unpair) {
                            handled = false;
                        } else {
                            DevicesFragment.this.getViewModel().unpairDevice(uiDevice);
                        }
                    } else {
                        popupMenu.dismiss();
                    }
                    return handled;
                }
            });
            popupMenu.show();
        }

        /**
         * Static entry point used by the row click listener, which passes the holder and the
         * device captured at bind time.
         */
        public static final void handleItemClick(DeviceOptionViewHolder holder, UiDevice uiDevice) {
            holder.showPairMenu(uiDevice);
        }
    }

    /**
     * Has no list of its own: every count and bind reads the fragment's current devices field.
     */
    public final class DeviceOptionAdapter extends RecyclerView.Adapter<DeviceOptionViewHolder> {
        @Override
        public int getItemCount() {
            return devices.size();
        }

        @Override
        public void onBindViewHolder(DeviceOptionViewHolder holder, int position) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
            // getOrNull returns null for a position outside the list, so for example position 3 in
            // a three-device list leaves the holder as it was instead of throwing.
            UiDevice uiDevice = (UiDevice) CollectionsKt.getOrNull(devices, position);
            if (uiDevice != null) {
                holder.bind(uiDevice);
            }
        }

        @Override
        public DeviceOptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
            DevicesFragment fragment = DevicesFragment.this;
            // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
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
    public int getContainerLayoutRes() {
        return R.layout.devices_fragment;
    }

    public DevicesFragment() {
        // Inflates the shared toolbar layout; getContainerLayoutRes gives the inner content layout.
        super();
        // Supplies the injected factory to the lazily created view model
        final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return DevicesFragment.this.getViewModelFactory();
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // The fragment itself is the store owner, so the view model is scoped to this fragment
        // rather than its activity.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DevicesViewModel.class), new ViewModelStoreSupplier(fragmentSupplier), this::getDefaultViewModelCreationExtras, factoryProducer);
    }
}

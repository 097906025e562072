/*
 * Shows an audio recording toggle above a list of video quality choices and forwards the user's
 * picks to the view model. The toggle's checked state follows lightsEnabled, and user changes to
 * it go to setLights. videoSettingItems is pushed into a private adapter whose rows call
 * selectVideoSetting when tapped. Connection changes enable or disable both the list rows, through
 * the view model, and the toggle, directly. The adapter must exist before the item observer fires,
 * so setupList runs before any observation starts.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView
import app.di.ToolbarFragment
import app.connection.ConnectionStateViewModel as ConnectionSource
import app.ui.binding.VideoQualityBinding
import javax.inject.Inject
import app.menu.di.VideoSettingItem
import app.menu.di.VideoSettingsViewModel

internal class VideoQualityFragment : ToolbarFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: VideoSettingsViewModel by viewModels { viewModelFactory }

    private var binding: VideoQualityBinding? = null
    /**
     * Created in setupList; any access before setupLayout would throw because it is still
     * uninitialised.
     */
    private lateinit var videoSettingsListAdapter: VideoSettingsAdapter

    override val containerLayoutRes: Int
        get() = R.layout.video_quality_fragment

    override val screenName: String
        get() = "analytics_event_main_radar_screen_settings_device_video_quality"

    override val connectionSource: ConnectionSource
        get() = viewModel

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        val binding = VideoQualityBinding.bind(view)
        // Runs first so the adapter exists before the items observer below can deliver a list.
        setupList(binding)
        this.binding = binding

        viewModel.lightsEnabled.observe(viewLifecycleOwner) {
            // A null value is shown as checked.
            this.binding?.recordAudioOption?.toggleChecked = it ?: true
        }
        // A null list clears all rows.
        viewModel.videoSettingItems.observe(viewLifecycleOwner) { items -> videoSettingsListAdapter.submitItems(items ?: emptyList()) }
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        // Row enablement goes through the view model's items, while the toggle is disabled
        // directly on the view.
        viewModel.setVideoItemsEnabled(isConnected)
        binding?.recordAudioOption?.isEnabled = isConnected
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupList(binding: VideoQualityBinding) {
        // Only changes flagged as coming from the user reach setLights. The id check compares the
        // source view against the toggle in the stored binding.
        binding.recordAudioOption.setToggleOnCheckedChangeListener { optionView, isChecked, fromUser ->
            if (fromUser && optionView.id == this.binding?.recordAudioOption?.id) {
                viewModel.setLights(isChecked)
            }
        }
        videoSettingsListAdapter = VideoSettingsAdapter { item -> viewModel.selectVideoSetting(item) }
        binding.videoQualityList.adapter = videoSettingsListAdapter
        binding.videoQualityList.layoutManager = LinearLayoutManager(requireContext())
        binding.videoQualityList.isNestedScrollingEnabled = false
    }

    /**
     * Keeps the whole item list and replaces it on each submit. notifyDataSetChanged then rebinds
     * every visible row, with no per-item diffing.
     */
    private class VideoSettingsAdapter(
        private val onItemClick: (VideoSettingItem) -> Unit
    ) : RecyclerView.Adapter<VideoSettingsAdapter.ViewHolder>() {

        private var items: List<VideoSettingItem> = emptyList()

        fun submitItems(items: List<VideoSettingItem>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(
            private val optionView: OptionView
        ) : RecyclerView.ViewHolder(optionView) {

            init {
                optionView.setOnClickListener {
                    // bindingAdapterPosition can be NO_POSITION (-1) while a row is detached or
                    // pending an update. getOrNull then returns null and the tap is dropped.
                    items.getOrNull(bindingAdapterPosition)?.let(onItemClick)
                }
            }

            fun bindSetting(settingItem: VideoSettingItem) {
                // Text, description and header are set only when resources are available.
                // Selection and enabled state below are applied either way.
                optionView.context?.resources?.let { resources ->
                    optionView.text = resources.getString(R.string.lbl_video_resolution, settingItem.resolution)
                    optionView.descriptionText = resources.getString(settingItem.descriptionRes)
                    // A null headerRes clears the header text instead of leaving an old value on a
                    // recycled row.
                    optionView.headerText = settingItem.headerRes?.let { resources.getString(it) }
                }
                // The check drawable is assigned once per holder; each bind only toggles its
                // visibility to mark the selected item.
                optionView.setImageEndVisible(settingItem.isSelected)
                optionView.isEnabled = settingItem.isEnabled
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Rows are built in code rather than inflated, sized to full width and wrapping
            // height.
            val optionView = OptionView(parent.context)
            optionView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            optionView.imageEndDrawable = ContextCompat.getDrawable(parent.context, R.drawable.ic_check)
            return ViewHolder(optionView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // getOrNull skips binding if the position is past the current list.
            items.getOrNull(position)?.let { holder.bindSetting(it) }
        }
    }

    companion object
}

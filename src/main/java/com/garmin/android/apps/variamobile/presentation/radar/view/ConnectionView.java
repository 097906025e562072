/*
 * Draws the radar connection icon for a DeviceState: Connected shows a static white icon, Error
 * and Disconnected a static light gray icon, and Connecting a white connecting icon pulsed by a
 * looping alpha animator. Any other state, such as the initial Idle, is only stored and leaves the
 * image as it is. The stored state is applied again on attach and the pulse is cancelled on
 * detach, so a view that was Connecting starts pulsing again when it returns to a window.
 */
package com.garmin.android.apps.variamobile.presentation.radar.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.di.ViewExtensionsKtKt;
import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.radar.DeviceState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConnectionView extends AppCompatImageView
{

	/**
	 * Built once in the constructor and reused; this class only starts and cancels it.
	 */
	private final ObjectAnimator animator;

	private DeviceState state;

	public final DeviceState getState()
	{
		return this.state;
	}

	public final void setState(DeviceState radarState)
	{
		this.state = radarState;
		if (radarState instanceof DeviceState.Connected)
		{
			Context context = getContext();
			setImageTintList(ContextCompat.getColorStateList(context, android.R.color.white));
			setImageResource(R.drawable.ic_connection);
			setRotation(0.0f);
			// Connected and the unavailable states stop the pulse and reset rotation, so the icon is
			// never left partly rotated or faded.
			this.animator.cancel();
			return;
		}
		if (radarState instanceof DeviceState.Error || radarState instanceof DeviceState.Disconnected)
		{
			Context context2 = getContext();
			setImageTintList(ContextCompat.getColorStateList(context2, R.color.gray_very_light));
			setImageResource(R.drawable.ic_connection);
			setRotation(0.0f);
			this.animator.cancel();
			return;
		}
		// Connecting shows the pulsing icon; the isRunning check keeps repeated updates from
		// restarting the pulse midway.
		if (radarState instanceof DeviceState.Connecting)
		{
			setImageResource(R.drawable.ic_connecting);
			// white
			setImageTintList(ColorStateList.valueOf(-1));
			if (!this.animator.isRunning())
			{
				this.animator.start();
			}
		}
	}

	public ConnectionView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		setImageResource(R.drawable.ic_connection);
		this.animator = ViewExtensionsKtKt.createLoopingAlphaAnimator(this, 1000L);
		this.state = DeviceState.Idle.INSTANCE;
	}

	public ConnectionView(Context context, AttributeSet attrs, int i, int i2, DefaultConstructorMarker marker)
	{
		// Bit 2 of the mask replaces attrs with null and bit 4 sets defStyleAttr to 0; the
		// two-argument constructor passes 4, so it keeps attrs and uses style 0.
		this(context, (i2 & 2) != 0 ? null : attrs, (i2 & 4) != 0 ? 0 : i);
	}

	public ConnectionView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0, 4, null);
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		setState(this.state);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		this.animator.cancel();
		super.onDetachedFromWindow();
	}
}

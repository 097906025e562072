package com.garmin.android.apps.variamobile.presentation.radar.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.device.handlers.ThreatLevel;
import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.radar.DeviceState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserIconView extends AppCompatImageView
{

	private final ColorStateList whiteTint;

	private final ColorStateList blackTint;

	private final int grayColor;

	private final int greenColor;

	private final int yellowColor;

	private final int redColor;

	private DeviceState state;

	public final DeviceState getState()
	{
		return this.state;
	}

	/**
	 * Only Connected turns the background green; every other state, including Disconnected, shows gray
	 * with the black tint.
	 */
	public final void setState(DeviceState radarState)
	{
		this.state = radarState;
		if (radarState instanceof DeviceState.Connected)
		{
			setImageTintList(this.blackTint);
			setBackgroundColor(this.greenColor);
			return;
		}
		setImageTintList(this.blackTint);
		setBackgroundColor(this.grayColor);
	}

	/**
	 * A later setState call overwrites the colours set here, so the last caller wins.
	 */
	public final void setThreatLevel(ThreatLevel threatLevel)
	{
		if (threatLevel instanceof ThreatLevel.Normal)
		{
			setImageTintList(this.blackTint);
			setBackgroundColor(this.yellowColor);
			return;
		}
		// Any level other than High or Normal leaves the current colours unchanged.
		if (!(threatLevel instanceof ThreatLevel.High))
		{
			return;
		}
		// High gets the red background with the white tint.
		setImageTintList(this.whiteTint);
		setBackgroundColor(this.redColor);
	}

	public UserIconView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		this.whiteTint = ContextCompat.getColorStateList(context, android.R.color.white);
		this.blackTint = ContextCompat.getColorStateList(context, android.R.color.black);
		this.grayColor = ContextCompat.getColor(context, R.color.gray_dark);
		this.greenColor = ContextCompat.getColor(context, R.color.green_full_sun);
		this.yellowColor = ContextCompat.getColor(context, R.color.yellow_full_sun);
		this.redColor = ContextCompat.getColor(context, R.color.red_full_sun);
		// Starts as Idle even though no colours are applied until setState is first
		// called.
		this.state = DeviceState.Idle.INSTANCE;
	}

	public UserIconView(Context context, AttributeSet attrs, int i, int i2, DefaultConstructorMarker marker)
	{
		this(context, (i2 & 2) != 0 ? null : attrs, (i2 & 4) != 0 ? 0 : i);
	}

	public UserIconView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0, 4, null);
	}
}

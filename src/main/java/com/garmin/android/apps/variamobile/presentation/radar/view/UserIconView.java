package com.garmin.android.apps.variamobile.presentation.radar.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.o;
import androidx.core.content.ContextCompat;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.domain.radar.ThreatLevel;
import com.garmin.android.apps.variamobile.presentation.ContextColors;
import com.garmin.android.apps.variamobile.presentation.radar.RadarState;

import h.y.d.e_2;

public final class UserIconView extends o
{

	private final ColorStateList whiteTint;

	private final ColorStateList blackTint;

	private final int grayColor;

	private final int greenColor;

	private final int yellowColor;

	private final int redColor;

	private RadarState state;

	public final RadarState getState()
	{
		return this.state;
	}

	/**
	 * Only Clear turns the background green; every other state, including Disconnected, shows gray
	 * with the black tint.
	 */
	public final void setState(RadarState radarState)
	{
		this.state = radarState;
		if (radarState instanceof RadarState.Clear)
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
		if (threatLevel instanceof ThreatLevel.High)
		{
			setImageTintList(this.blackTint);
			setBackgroundColor(this.yellowColor);
			return;
		}
		// Any level other than High or Low leaves the current colours unchanged.
		if (!(threatLevel instanceof ThreatLevel.Low))
		{
			return;
		}
		// Low gets the red background with the white tint.
		setImageTintList(this.whiteTint);
		setBackgroundColor(this.redColor);
	}

	public UserIconView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		this.whiteTint = ContextColors.getColorStateList(context, android.R.color.white);
		this.blackTint = ContextColors.getColorStateList(context, android.R.color.black);
		this.grayColor = ContextCompat.getColor(context, R.color.gray_dark);
		this.greenColor = ContextCompat.getColor(context, R.color.green_full_sun);
		this.yellowColor = ContextCompat.getColor(context, R.color.yellow_full_sun);
		this.redColor = ContextCompat.getColor(context, R.color.red_full_sun);
		// Starts as Disconnected even though no colours are applied until setState is first
		// called.
		this.state = RadarState.Disconnected.INSTANCE;
	}

	public UserIconView(Context context, AttributeSet attrs, int i, int i2, e_2 marker)
	{
		this(context, (i2 & 2) != 0 ? null : attrs, (i2 & 4) != 0 ? 0 : i);
	}

	public UserIconView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0, 4, null);
	}
}

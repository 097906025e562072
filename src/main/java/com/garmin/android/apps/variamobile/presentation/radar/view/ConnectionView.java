package com.garmin.android.apps.variamobile.presentation.radar.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.o;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.ContextColors;
import com.garmin.android.apps.variamobile.presentation.ViewUtils;
import com.garmin.android.apps.variamobile.presentation.radar.RadarState;

import h.y.d.e_2;
import h.y.d.g_2;

public final class ConnectionView extends o
{

	private final ObjectAnimator animator;

	private RadarState state;

	public final RadarState getState()
	{
		return this.state;
	}

	/**
	 * The state is recorded even when no branch matches, so getState can report a value the icon
	 * does not show.
	 */
	public final void setState(RadarState radarState)
	{
		this.state = radarState;
		if (g_2.a(radarState, RadarState.Clear.INSTANCE))
		{
			Context context = getContext();
			setImageTintList(ContextColors.getColorStateList(context, android.R.color.white));
			setImageResource(R.drawable.ic_connection);
			setRotation(0.0f);
			// Clear and the unavailable states stop the pulse and reset rotation, so the icon is
			// never left partly rotated or faded.
			this.animator.cancel();
			return;
		}
		if (radarState instanceof RadarState.Unavailable || g_2.a(radarState, RadarState.Disconnected.INSTANCE))
		{
			Context context2 = getContext();
			setImageTintList(ContextColors.getColorStateList(context2, R.color.gray_very_light));
			setImageResource(R.drawable.ic_connection);
			setRotation(0.0f);
			this.animator.cancel();
			return;
		}
		// Detecting and Connecting share the pulsing icon; the isRunning check keeps repeated
		// updates from restarting the pulse midway.
		if (radarState instanceof RadarState.Detecting || g_2.a(radarState, RadarState.Connecting.INSTANCE))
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
		// One pulse animator is built per view with a 1000 ms period and reused on every state
		// change.
		this.animator = ViewUtils.createPulseAnimator(this, 1000L);
		this.state = RadarState.Disconnected.INSTANCE;
	}

	/**
	 * Defaults-bearing constructor: bit 2 of i2 drops attrs and bit 4 forces defStyleAttr to 0.
	 */
	public ConnectionView(Context context, AttributeSet attrs, int i, int i2, e_2 marker)
	{
		this(context, (i2 & 2) != 0 ? null : attrs, (i2 & 4) != 0 ? 0 : i);
	}

	public ConnectionView(Context context, AttributeSet attrs)
	{
		// Passing mask 4 keeps attrs but uses 0 as the default style attribute.
		this(context, attrs, 0, 4, null);
	}
}

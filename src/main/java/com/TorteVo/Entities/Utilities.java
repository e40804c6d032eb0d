package com.TorteVo.Entities;

import android.content.Context;
import android.widget.TextView;

public class Utilities
{
	/**
	 * Pixels for the given dip on this screen's density, rounded.
	 */
	public static int dipToPixels(Context context, int dip)
	{
		return (int)(dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Sets the text size, in sp, and the text colour.
	 */
	public static void setFontView(Context context, TextView view, int size, int colour)
	{
		view.setTextSize(size);
		view.setTextColor(colour);
	}
}

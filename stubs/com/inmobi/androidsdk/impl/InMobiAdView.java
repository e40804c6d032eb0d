// Stand-in for the ad SDK's view: no ad network is reached from this project, so every request
// ends in adRequestFailed, handed to the delegate on the UI thread.
package com.inmobi.androidsdk.impl;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.inmobi.androidsdk.InMobiAdDelegate;

public class InMobiAdView extends View
{
	private InMobiAdDelegate delegate;

	public InMobiAdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void initialize(Context context, Activity activity, InMobiAdDelegate delegate, int adUnit)
	{
		this.delegate = delegate;
	}

	public void loadNewAd()
	{
		post(new Runnable()
		{
			public void run()
			{
				delegate.adRequestFailed(InMobiAdView.this);
			}
		});
	}
}

/*
 * Shows a splash layout with three image buttons and an InMobi banner, and can switch, within the
 * same activity, to a buy-it layout. The showing field records which layout is up, and the Back
 * key uses it to decide whether to leave from the splash or return to it from buy-it. A Timer
 * reloads the banner every 30 seconds. onStop cancels that Timer and onRestart schedules a new
 * one, so no refresh runs while the activity is stopped. The activity is also its own ad delegate:
 * it supplies a site id and returns no targeting data.
 */
package com.TorteVo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.inmobi.androidsdk.EducationType;
import com.inmobi.androidsdk.EthnicityType;
import com.inmobi.androidsdk.GenderType;
import com.inmobi.androidsdk.InMobiAdDelegate;
import com.inmobi.androidsdk.impl.InMobiAdView;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class SplashScreen extends Activity implements View.OnClickListener, InMobiAdDelegate
{
	protected boolean _active = true;
	
	ImageView cmdExit;
	ImageView cmdBuyit;
	ImageView cmd10;
	
	/**
	 * 0 while the splash layout is shown and 1 while the buy-it layout is shown; showSplash and
	 * showBuyIt set it.
	 */
	int showing = 0;
	
	private InMobiAdView adView;
	private static final int adRefreshTime=(30*1000);	//Refresh after 30s
	private Timer adRefreshTimer;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// This runs before adView is assigned, so showSplash skips its own ad setup on this first
		// call and the block below does it once.
		showSplash();
		
		try 
		{
			adView = findViewById(R.id.adview);
			adView.initialize(this, this, this, 9);
			adView.loadNewAd();
			adRefreshTimer = new Timer();
			// The first refresh waits the full 30 000 ms because loadNewAd was just called; after
			// that it repeats every 30 000 ms.
			adRefreshTimer.schedule(new InMobiAdRefreshTimerTask(), adRefreshTime, adRefreshTime);
		}
		catch(Exception e) {}
	}
	
	@Override
	protected void onStop() 
	{
		super.onStop();
		try
		{
			// Cancelling stops the refresh while the activity is not visible. onRestart must build
			// a new Timer because a cancelled Timer accepts no further tasks.
			adRefreshTimer.cancel();
			adRefreshTimer = null;
		}
		catch(Exception e) { }
	}  
	
	@Override
	protected void onRestart() 
	{
		super.onRestart();
		try
		{
			adRefreshTimer = new Timer();
			// A delay of 0 loads a fresh ad as soon as the activity returns, then every 30 s after
			// that.
			adRefreshTimer.schedule(new InMobiAdRefreshTimerTask(), 0, adRefreshTime);
		}
		catch(Exception e) { }
	}  
   
	public void onClick(View v)
	{
    	if(v != null)
    	{
    		// The checks are separate ifs, but any given view matches at most one of them.
    		if(v == cmdExit)
    		{
    			finish();
    		}
    		if(v == cmdBuyit)
    		{
    			showBuyIt();
    		}
    		if(v == cmd10)
    		{
    	        // The main form is started by intent action, and the splash then finishes so that
    	        // Back from the main form does not come back here.
    	        startActivity(new Intent("com.TorteVo.MAINFORM"));
    			finish();
    		}
    	}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
    	boolean handled = false;
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
    		// On the splash, Back closes the activity; on the buy-it layout, it returns to the
    		// splash instead.
    		if(showing == 0)
    			finish();
    		if(showing == 1)
    			showSplash();
            handled = false;
        }
        else
            handled = super.onKeyDown(keyCode, event);
        return handled;
    }
	
    private void showSplash()
    {
    	showing = 0;
    	// setContentView replaces the whole view tree, so the three buttons must be looked up and
    	// given listeners again on every call.
    	setContentView(R.layout.splash);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		cmd10 = findViewById(R.id.cmd10);
		cmd10.setOnClickListener(this);
		cmdBuyit = findViewById(R.id.cmdBuyIt);
		cmdBuyit.setOnClickListener(this);
		cmdExit = findViewById(R.id.cmdExit);
		cmdExit.setOnClickListener(this);
		
		// Back from buy-it: the new layout's ad view is set up as onCreate set up the first one.
		try
		{
			if(adView != null)
			{
				// The old ad view went away with the replaced layout. The refresh task reads this
				// field on each run, so it follows the new view.
				adView = findViewById(R.id.adview);
				adView.initialize(this, this, this, 9);
				adView.loadNewAd();
			}
		}
		catch(Exception e) {}
    }
    
    private void showBuyIt()
    {
    	showing = 1;
    	// No listeners are attached here; Back leads back to the splash through onKeyDown.
    	setContentView(R.layout.buyit);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    
	public String siteId()
	{
		return "YOUR_INMOBI_SITE_ID";
	}

	public void adRequestCompleted(InMobiAdView view) 
	{
		try
		{
			adView.setVisibility(1);
		}
		catch(Exception e) { }
	}

	public void adRequestFailed(InMobiAdView view) 
	{
		try
		{
			// INVISIBLE hides the banner but keeps its space in the layout, so the rest of the
			// screen does not shift.
			adView.setVisibility(View.INVISIBLE);
		}
		catch(Exception e) { }
	}

	/**
	 * These targeting callbacks and the ones below return zero, null or false, so the delegate
	 * supplies no demographic, location or keyword data.
	 */
	public int age() {
		return 0;
	}

	public String areaCode() {
		return null;
	}

	public Location currentLocation() {
		return null;
	}

	public Date dateOfBirth() {
		return null;
	}

	public EducationType education() {
		return null;
	}

	public EthnicityType ethnicity() {
		return null;
	}

	public GenderType gender() {
		return null;
	}

	public int income() {
		return 0;
	}

	public String interests() {
		return null;
	}

	public boolean isLocationInquiryAllowed() {
		return false;
	}

	public boolean isPublisherProvidingLocation() {
		return false;
	}

	public String keywords() {
		return null;
	}

	public String postalCode() {
		return null;
	}

	public String searchString() {
		return null;
	}

	public boolean testMode() {
		return false;
	}
	/**
	 * Runs on the Timer's own thread and reads adView each time. Exceptions are swallowed because
	 * an exception escaping a TimerTask would end the Timer and stop all later refreshes.
	 */
	private class InMobiAdRefreshTimerTask extends TimerTask
	{
		@Override
		public void run()
		{
			try
			{
		    	adView.loadNewAd();
			}
			catch(Exception e) { }
		}
	}
}

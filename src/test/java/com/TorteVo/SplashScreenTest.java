/*
 * Checks the splash screen's buttons and its back handling. pressBack sends a full down and up
 * pair because an Activity acts on back at key up, after tracking it from key down. A single
 * KEYCODE_BACK press either closes the splash or, while the buy text is shown, only returns to the
 * buttons.
 */
package com.TorteVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest
{
	private SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);

	private void pressBack()
	{
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void playOpensTheMainFormAndCloses()
	{
		splash.findViewById(R.id.cmd10).performClick();

		Intent sent = shadowOf(splash).getNextStartedActivity();
		assertEquals("com.TorteVo.MAINFORM", sent.getAction());
		// The intent carries only an action, so it is resolved through the package manager to
		// prove MainForm answers to it.
		assertEquals(MainForm.class.getName(),
				splash.getPackageManager().resolveActivity(sent, 0).activityInfo.name);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void buyItShowsItsTextAndBackBringsBackWorkingButtons()
	{
		splash.findViewById(R.id.cmdBuyIt).performClick();
		// After cmdBuyIt the content frame holds just the buyit text, so the buttons are gone and
		// cmd10 is no longer found.
		TextView shown = (TextView)((ViewGroup)splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(splash.getString(R.string.buyit), shown.getText().toString());
		assertNull(splash.findViewById(R.id.cmd10));

		pressBack();
		assertFalse(splash.isFinishing());
		// cmdExit closing the activity shows that the buttons came back with their listeners
		// attached.
		splash.findViewById(R.id.cmdExit).performClick();
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backOnTheSplashCloses()
	{
		pressBack();
		assertTrue(splash.isFinishing());
	}
}

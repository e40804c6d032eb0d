/*
 * Drives MainForm through the Travel round trip and the scores menu. Travel is built from the very
 * intent MainForm started, and its result code is fed back through receiveResult, so the whole
 * hand-off runs without a real activity stack.
 */
package com.TorteVo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainFormTest
{
	private MainForm form = Robolectric.setupActivity(MainForm.class);

	private String location()
	{
		return ((TextView)form.findViewById(R.id.txtLocation)).getText().toString();
	}

	@Test
	public void travelMovesThePlayerToTheChosenCityAndBackKeepsIt()
	{
		String[] cities = form.getResources().getStringArray(R.array.citiesList);
		assertEquals(cities[0], location());

		form.findViewById(R.id.cmdTravel).performClick();
		Intent toTravel = shadowOf(form).getNextStartedActivity();
		// Travel gets the whole list of eleven names, not just the current one.
		assertEquals(11, toTravel.getStringArrayExtra("cities").length);
		Travel travel = Robolectric.buildActivity(Travel.class, toTravel).setup().get();
		travel.findViewById(R.id.imgCity4).performClick();
		// Tapping imgCity4 leaves RESULT_FIRST_USER + 4, which onActivityResult turns back into
		// index 4.
		shadowOf(form).receiveResult(toTravel, shadowOf(travel).getResultCode(), null);

		assertEquals(cities[4], location());
		// The title comes from the current_city extra sent before the move, so it still names
		// cities[0].
		assertEquals("You are in " + cities[0], travel.getTitle().toString());

		form.findViewById(R.id.cmdTravel).performClick();
		Intent again = shadowOf(form).getNextStartedActivity();
		Travel cancelled = Robolectric.buildActivity(Travel.class, again).setup().get();
		// Back leaves RESULT_CANCELED, which MainForm ignores, so the player stays in cities[4].
		cancelled.onBackPressed();
		shadowOf(form).receiveResult(again, shadowOf(cancelled).getResultCode(), null);
		assertEquals(cities[4], location());
	}

	@Test
	public void scoresMenuOpensTheLocalScores()
	{
		shadowOf(form).clickMenuItem(R.id.mnScores);
		assertEquals(LocalScore.class.getName(),
				shadowOf(form).getNextStartedActivity().getComponent().getClassName());
	}
}

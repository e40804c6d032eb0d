/*
 * Starts Travel with a fixed list of eleven names and "Lima" as the current city, then checks the
 * title, each label, the marks on starred names and the result each tap hands back. Views are
 * looked up by name through getIdentifier because their ids run from txtCity0 to txtCity10, and
 * likewise for imgCity and imgKingpin.
 */
package com.TorteVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TravelTest
{
	/**
	 * One name per city view set; the starred ones, at indexes 1 and 10, are the ones expected to
	 * get a kingpin picture.
	 */
	private static final String[] CITIES = { "Rome", "Oslo*", "Lima", "Kyiv", "Baku", "Doha",
			"Nice", "Bern", "Riga", "Kiel", "Lyon*" };

	private Travel start()
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Travel.class);
		intent.putExtra("cities", CITIES);
		intent.putExtra("current_city", "Lima");
		return Robolectric.buildActivity(Travel.class, intent).setup().get();
	}

	private static int id(Travel travel, String name)
	{
		// getIdentifier returns 0 for an unknown name, and then findViewById gives null, so the
		// checks that use the view fail with a NullPointerException.
		return travel.getResources().getIdentifier(name, "id", travel.getPackageName());
	}

	@Test
	public void showsEachCityWithTheKingpinMarkOnStarredOnes()
	{
		Travel travel = start();
		assertEquals("You are in Lima", travel.getTitle().toString());
		for(int n = 0; n < 11; n++)
		{
			// The label shows the name as given, star included.
			assertEquals(CITIES[n], ((TextView)travel.findViewById(id(travel, "txtCity" + n))).getText().toString());
			ImageView kingpin = travel.findViewById(id(travel, "imgKingpin" + n));
			assertEquals("city " + n, CITIES[n].contains("*"), kingpin.getDrawable() != null);
		}
	}

	@Test
	public void tappingACityNameOrPictureHandsBackItsIndex()
	{
		for(int n = 0; n < 11; n++)
		{
			for(String view : new String[] { "txtCity", "imgCity" })
			{
				// Each tap finishes Travel, so every click gets a fresh activity: 22 in all.
				Travel travel = start();
				travel.findViewById(id(travel, view + n)).performClick();
				// imgCity4, for example, must leave RESULT_FIRST_USER + 4.
				assertEquals(view + n, Activity.RESULT_FIRST_USER + n, shadowOf(travel).getResultCode());
				assertTrue(travel.isFinishing());
			}
		}
	}
}

/*
 * Checks the local scores screen against two scores written straight into the "HighScore"
 * preferences before each test, then reads results back through HighScore. The activity is built
 * only after that write, so it can show them. The clear tests answer the confirmation dialog
 * either way and expect the screen to close both times, while only Yes empties the saved values.
 */
package com.TorteVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TorteVo.Entities.HighScore;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LocalScoreTest
{
	/**
	 * Captured when the test instance is created, before saveTwoScores changes it, so
	 * restoreLocale can put it back for later tests in the same JVM.
	 */
	private final Locale before = Locale.getDefault();
	private LocalScore scores;

	@Before
	public void saveTwoScores()
	{
		// US grouping makes 1234567 read "1,234,567"; other locales group with dots or spaces.
		Locale.setDefault(Locale.US);
		SharedPreferences.Editor saved = RuntimeEnvironment.getApplication()
				.getSharedPreferences("HighScore", Context.MODE_PRIVATE).edit();
		saved.putString("name0", "Ann").putLong("score0", 1234567L);
		// Both entries go through one editor and a single synchronous commit, so they are stored
		// before the activity is set up on the next line.
		saved.putString("name1", "Bob").putLong("score1", 900L).commit();
		scores = Robolectric.setupActivity(LocalScore.class);
	}

	@After
	public void restoreLocale()
	{
		Locale.setDefault(before);
	}

	private String cell(int row, int column)
	{
		LinearLayout rows = scores.findViewById(R.id.linearLayoutLocalScores);
		// Each row is a LinearLayout whose children hold the rank, the name and the score; cell(1,
		// 2) is Bob's "900".
		return ((TextView)((LinearLayout)rows.getChildAt(row)).getChildAt(column)).getText().toString();
	}

	@Test
	public void listsTenRankedRowsWithGroupedScores()
	{
		assertEquals(10, ((LinearLayout)scores.findViewById(R.id.linearLayoutLocalScores)).getChildCount());
		assertEquals("1 Ann 1,234,567", cell(0, 0) + " " + cell(0, 1) + " " + cell(0, 2));
		assertEquals("2 Bob 900", cell(1, 0) + " " + cell(1, 1) + " " + cell(1, 2));
		// Place ten was never saved, so its empty name and 0 joined with spaces give "10  0", with
		// two spaces.
		assertEquals("10  0", cell(9, 0) + " " + cell(9, 1) + " " + cell(9, 2));
	}

	@Test
	public void backCloses()
	{
		scores.findViewById(R.id.cmdScoreBack).performClick();
		assertTrue(scores.isFinishing());
	}

	private void clearAndAnswer(int button)
	{
		scores.findViewById(R.id.cmdScoreClear).performClick();
		AlertDialog dialog = (AlertDialog)ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse("the screen stays while it asks", scores.isFinishing());
		dialog.getButton(button).performClick();
		// The dialog hands the button's listener to the main looper, so idle runs it before
		// finishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(scores.isFinishing());
	}

	@Test
	public void clearThenYesEmptiesTheSavedScores()
	{
		clearAndAnswer(AlertDialog.BUTTON_POSITIVE);
		// A fresh HighScore reads the same preferences file, so it sees what the activity left
		// behind.
		HighScore saved = new HighScore(scores);
		assertEquals("", saved.getName(0));
		assertEquals(0, saved.getScore(0));
	}

	@Test
	public void clearThenNoKeepsThem()
	{
		clearAndAnswer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1234567L, new HighScore(scores).getScore(0));
	}
}

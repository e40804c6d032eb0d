package com.TorteVo.Entities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The locally saved top ten scores, kept in SharedPreferences as name0 to name9 and score0 to
 * score9. A place that was never saved reads as an empty name and 0.
 */
public class HighScore
{
	private SharedPreferences preferences;

	public HighScore(Context context)
	{
		preferences = context.getSharedPreferences("HighScore", Context.MODE_PRIVATE);
	}

	public String getName(int position)
	{
		return preferences.getString("name" + position, "");
	}

	public long getScore(int position)
	{
		return preferences.getLong("score" + position, 0);
	}

	public void clearPreferences()
	{
		preferences.edit().clear().commit();
	}
}

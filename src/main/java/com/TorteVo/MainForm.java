package com.TorteVo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

/**
 * The main form that the splash opens through com.TorteVo.MAINFORM. It shows the current city,
 * sends the player to Travel, and opens the local scores from its menu.
 */
public class MainForm extends Activity implements View.OnClickListener
{
	private TextView txtLocation;
	private View cmdTravel;
	
	private String[] cities;
	/**
	 * Index into cities; the player starts in the first.
	 */
	private int currentCity = 0;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		cities = getResources().getStringArray(R.array.citiesList);
		txtLocation = findViewById(R.id.txtLocation);
		txtLocation.setText(cities[currentCity]);
		cmdTravel = findViewById(R.id.cmdTravel);
		cmdTravel.setOnClickListener(this);
	}
	
	public void onClick(View v)
	{
		if(v == cmdTravel)
		{
			Intent i = new Intent(this, Travel.class);
			i.putExtra("cities", cities);
			i.putExtra("current_city", cities[currentCity]);
			startActivityForResult(i, 0);
		}
	}
	
	/**
	 * Travel hands back the chosen city's index from RESULT_FIRST_USER on; Back leaves the city.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == RESULT_CANCELED)
			return;
		currentCity = resultCode - RESULT_FIRST_USER;
		txtLocation.setText(cities[currentCity]);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if(item.getItemId() == R.id.mnScores)
		{
			startActivity(new Intent(this, LocalScore.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}

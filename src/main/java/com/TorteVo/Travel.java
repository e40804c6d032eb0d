/*
 * Receives a list of city names and the current city through the intent extras, and shows them as
 * eleven rows, each with a label, a picture and a marker image. When a city name contains an
 * asterisk, its row's marker gets the kingpin drawable. Tapping any row's label or picture sets
 * the result and closes the activity. Each of the eleven rows is wired by hand in its own block,
 * so the array index, the view ids and the field names in a block must all use the same number.
 */
package com.TorteVo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Lets the player pick one of 11 cities. The chosen index, 0 to 10, goes back to the caller as the
 * result code, counted from RESULT_FIRST_USER so that Back, RESULT_CANCELED, stays apart from it.
 */
public class Travel extends Activity implements View.OnClickListener
{
	  /**
	   * Row labels; label n shows citiesList[n].
	   */
	  private TextView txtCity0;
	  private TextView txtCity1;
	  private TextView txtCity2;
	  private TextView txtCity3;
	  private TextView txtCity4;
	  private TextView txtCity5;
	  private TextView txtCity6;
	  private TextView txtCity7;
	  private TextView txtCity8;
	  private TextView txtCity9;
	  private TextView txtCity10;

	  /**
	   * Row pictures; tapping one counts the same as tapping its label.
	   */
	  private ImageView imgCity0;
	  private ImageView imgCity1;
	  private ImageView imgCity2;
	  private ImageView imgCity3;
	  private ImageView imgCity4;
	  private ImageView imgCity5;
	  private ImageView imgCity6;
	  private ImageView imgCity7;
	  private ImageView imgCity8;
	  private ImageView imgCity9;
	  private ImageView imgCity10;

	  /**
	   * Row markers; a marker shows the kingpin drawable when its city name contains an asterisk.
	   */
	  private ImageView imgKingpin0;
	  private ImageView imgKingpin1;
	  private ImageView imgKingpin2;
	  private ImageView imgKingpin3;
	  private ImageView imgKingpin4;
	  private ImageView imgKingpin5;
	  private ImageView imgKingpin6;
	  private ImageView imgKingpin7;
	  private ImageView imgKingpin8;
	  private ImageView imgKingpin9;
	  private ImageView imgKingpin10;
	  
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.travel);
		String[] citiesList = new String[11];
		// Stays empty when there are no extras, so the title then shows only the you_are text and
		// a trailing space.
		String currentCity = "";
		Bundle bundle = this.getIntent().getExtras();
		if(bundle != null)
    	{
    		// Callers must pass a cities array with at least eleven non-null entries. The rows
    		// below read indexes 0 to 10 and call contains on each one, so a shorter array or a
    		// null entry throws.
    		citiesList = bundle.getStringArray("cities");
    		currentCity = bundle.getString("current_city");
	
    	}

		this.setTitle(String.format("%s %s", getString(R.string.you_are), currentCity));
		
		txtCity0 = findViewById(R.id.txtCity0);
		txtCity0.setOnClickListener(this);
		txtCity0.setText(citiesList[0]);
		imgCity0 = findViewById(R.id.imgCity0);
		imgCity0.setOnClickListener(this);
		imgKingpin0 = findViewById(R.id.imgKingpin0);
		// The asterisk is only tested, not removed, so a name such as "Lima*" appears in the label
		// as "Lima*" alongside the marker.
		if(citiesList[0].contains("*"))
		{
			// The drawable is set only in this branch; a row without an asterisk keeps whatever
			// image the layout gives its marker.
			imgKingpin0.setImageResource(R.drawable.kingpin);
			imgKingpin0.setVisibility(1);
		}
		else
		{
			imgKingpin0.setVisibility(View.VISIBLE);
		}
		// Rows 1 to 10 repeat the row 0 steps. A block whose index, ids and fields disagree would
		// show one city but return another's index.
		txtCity1 = findViewById(R.id.txtCity1);
		txtCity1.setOnClickListener(this);
		txtCity1.setText(citiesList[1]);
		imgCity1 = findViewById(R.id.imgCity1);
		imgCity1.setOnClickListener(this);
		imgKingpin1 = findViewById(R.id.imgKingpin1);
		if(citiesList[1].contains("*"))
		{
			imgKingpin1.setImageResource(R.drawable.kingpin);
			imgKingpin1.setVisibility(1);
		}
		else
		{
			imgKingpin1.setVisibility(View.VISIBLE);
		}
		txtCity2 = findViewById(R.id.txtCity2);
		txtCity2.setOnClickListener(this);
		txtCity2.setText(citiesList[2]);
		imgCity2 = findViewById(R.id.imgCity2);
		imgCity2.setOnClickListener(this);
		imgKingpin2 = findViewById(R.id.imgKingpin2);
		if(citiesList[2].contains("*"))
		{
			imgKingpin2.setImageResource(R.drawable.kingpin);
			imgKingpin2.setVisibility(1);
		}
		else
		{
			imgKingpin2.setVisibility(View.VISIBLE);
		}
		txtCity3 = findViewById(R.id.txtCity3);
		txtCity3.setOnClickListener(this);
		txtCity3.setText(citiesList[3]);
		imgCity3 = findViewById(R.id.imgCity3);
		imgCity3.setOnClickListener(this);
		imgKingpin3 = findViewById(R.id.imgKingpin3);
		if(citiesList[3].contains("*"))
		{
			imgKingpin3.setImageResource(R.drawable.kingpin);
			imgKingpin3.setVisibility(1);
		}
		else
		{
			imgKingpin3.setVisibility(View.VISIBLE);
		}
		txtCity4 = findViewById(R.id.txtCity4);
		txtCity4.setOnClickListener(this);
		txtCity4.setText(citiesList[4]);
		imgCity4 = findViewById(R.id.imgCity4);
		imgCity4.setOnClickListener(this);
		imgKingpin4 = findViewById(R.id.imgKingpin4);
		if(citiesList[4].contains("*"))
		{
			imgKingpin4.setImageResource(R.drawable.kingpin);
			imgKingpin4.setVisibility(1);
		}
		else
		{
			imgKingpin4.setVisibility(View.VISIBLE);
		}
		txtCity5 = findViewById(R.id.txtCity5);
		txtCity5.setOnClickListener(this);
		txtCity5.setText(citiesList[5]);
		imgCity5 = findViewById(R.id.imgCity5);
		imgCity5.setOnClickListener(this);
		imgKingpin5 = findViewById(R.id.imgKingpin5);
		if(citiesList[5].contains("*"))
		{
			imgKingpin5.setImageResource(R.drawable.kingpin);
			imgKingpin5.setVisibility(1);
		}
		else
		{
			imgKingpin5.setVisibility(View.VISIBLE);
		}
		txtCity6 = findViewById(R.id.txtCity6);
		txtCity6.setOnClickListener(this);
		txtCity6.setText(citiesList[6]);
		imgCity6 = findViewById(R.id.imgCity6);
		imgCity6.setOnClickListener(this);
		imgKingpin6 = findViewById(R.id.imgKingpin6);
		if(citiesList[6].contains("*"))
		{
			imgKingpin6.setImageResource(R.drawable.kingpin);
			imgKingpin6.setVisibility(1);
		}
		else
		{
			imgKingpin6.setVisibility(View.VISIBLE);
		}
		txtCity7 = findViewById(R.id.txtCity7);
		txtCity7.setOnClickListener(this);
		txtCity7.setText(citiesList[7]);
		imgCity7 = findViewById(R.id.imgCity7);
		imgCity7.setOnClickListener(this);
		imgKingpin7 = findViewById(R.id.imgKingpin7);
		if(citiesList[7].contains("*"))
		{
			imgKingpin7.setImageResource(R.drawable.kingpin);
			imgKingpin7.setVisibility(1);
		}
		else
		{
			imgKingpin7.setVisibility(View.VISIBLE);
		}
		txtCity8 = findViewById(R.id.txtCity8);
		txtCity8.setOnClickListener(this);
		txtCity8.setText(citiesList[8]);
		imgCity8 = findViewById(R.id.imgCity8);
		imgCity8.setOnClickListener(this);
		imgKingpin8 = findViewById(R.id.imgKingpin8);
		if(citiesList[8].contains("*"))
		{
			imgKingpin8.setImageResource(R.drawable.kingpin);
			imgKingpin8.setVisibility(1);
		}
		else
		{
			imgKingpin8.setVisibility(View.VISIBLE);
		}
		txtCity9 = findViewById(R.id.txtCity9);
		txtCity9.setOnClickListener(this);
		txtCity9.setText(citiesList[9]);
		imgCity9 = findViewById(R.id.imgCity9);
		imgCity9.setOnClickListener(this);
		imgKingpin9 = findViewById(R.id.imgKingpin9);
		if(citiesList[9].contains("*"))
		{
			imgKingpin9.setImageResource(R.drawable.kingpin);
			imgKingpin9.setVisibility(1);
		}
		else
		{
			imgKingpin9.setVisibility(View.VISIBLE);
		}
		txtCity10 = findViewById(R.id.txtCity10);
		txtCity10.setOnClickListener(this);
		txtCity10.setText(citiesList[10]);
		imgCity10 = findViewById(R.id.imgCity10);
		imgCity10.setOnClickListener(this);
		imgKingpin10 = findViewById(R.id.imgKingpin10);
		// As in every row, an asterisk anywhere in the name, as in "Rome*" or "*Rome", selects the
		// kingpin drawable.
		if(citiesList[10].contains("*"))
		{
			imgKingpin10.setImageResource(R.drawable.kingpin);
			imgKingpin10.setVisibility(1);
		}
		else
		{
			imgKingpin10.setVisibility(View.VISIBLE);
		}
			
		// Portrait is requested after the layout is built. If the device is held in landscape,
		// Android may recreate the activity and run onCreate again.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	
	/**
	 * Each city's label and picture send back the same index. For example, tapping imgCity3
	 * returns RESULT_FIRST_USER + 3.
	 */
	public void onClick(View src)
	{
		// Each pair matches a single row, so at most one setResult runs. A view that matches none
		// sets nothing, and the caller then gets the default RESULT_CANCELED.
		if(src == txtCity0 || src == imgCity0)
			setResult(RESULT_FIRST_USER + 0);
		if(src == txtCity1 || src == imgCity1)
			setResult(RESULT_FIRST_USER + 1);
		if(src == txtCity2 || src == imgCity2)
			setResult(RESULT_FIRST_USER + 2);
		if(src == txtCity3 || src == imgCity3)
			setResult(RESULT_FIRST_USER + 3);
		if(src == txtCity4 || src == imgCity4)
			setResult(RESULT_FIRST_USER + 4);
		if(src == txtCity5 || src == imgCity5)
			setResult(RESULT_FIRST_USER + 5);
		if(src == txtCity6 || src == imgCity6)
			setResult(RESULT_FIRST_USER + 6);
		if(src == txtCity7 || src == imgCity7)
			setResult(RESULT_FIRST_USER + 7);
		if(src == txtCity8 || src == imgCity8)
			setResult(RESULT_FIRST_USER + 8);
		if(src == txtCity9 || src == imgCity9)
			setResult(RESULT_FIRST_USER + 9);
		// RESULT_FIRST_USER is 1, so the highest code returned is 1 + 10 = 11 and the lowest is 1.
		if(src == txtCity10 || src == imgCity10)
			setResult(RESULT_FIRST_USER + 10);
		// The activity finishes on every click, so the chosen code reaches the caller as soon as
		// the player taps.
		this.finish();
	}
}

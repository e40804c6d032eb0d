/*
 * Shows a screen of ten local high scores and lets the user clear them. onCreate wires both image
 * buttons to this activity's onClick, then showScores reads each name and score from a HighScore
 * built on this activity and adds one row per rank. The clear button opens a confirm dialog, and
 * either answer closes the screen.
 */
package com.TorteVo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TorteVo.Entities.HighScore;
import com.TorteVo.Entities.Utilities;

import java.text.NumberFormat;

public class LocalScore extends Activity implements OnClickListener{
	
    private ImageButton cmdScoreBack;
    private ImageButton cmdScoreClear;
    /**
     * Uses the default locale's number format, so a score of 1234567 shows with grouping, e.g.
     * "1,234,567" in an English locale.
     */
    NumberFormat numberFormater = NumberFormat.getNumberInstance();
    
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scores);
        
        cmdScoreBack = findViewById(R.id.cmdScoreBack);
        cmdScoreBack.setOnClickListener(this);
        
        cmdScoreClear = findViewById(R.id.cmdScoreClear);
        cmdScoreClear.setOnClickListener(this);
        
        showScores();
	}

	@Override
	public void onClick(View v) {
		// Matches by reference against the stored buttons, so a view can match at most one of the
		// two checks.
		if (v == cmdScoreBack){
			finish();
		}
		
		if (v == cmdScoreClear){
			clearScores();
		}
		
	}
	
    private void showScores(){
    	
    	//Search saved scores
    	HighScore highscore = new HighScore(this);
    	
    	LinearLayout llScores = findViewById(R.id.linearLayoutLocalScores);
 	
	   	//Populate Scores Row
    	//There are always 10 scores
    	for (int x = 0; x < 10; x++){
    		LinearLayout llrow = new LinearLayout(this);
    		llrow.setOrientation(LinearLayout.HORIZONTAL);

    		TextView txtRank = new TextView(this);
    		// The rank shown is 1-based, while getName and getScore are read with the 0-based
    		// index x.
    		txtRank.setText(Integer.toString(x+1));
    		// Fixed dip widths keep the columns lined up, because each row is its own LinearLayout
    		// and rows don't share column sizes.
    		txtRank.setWidth(Utilities.dipToPixels(this, 30));
    		Utilities.setFontView(this, txtRank, 18, Color.BLACK);
    		
    		TextView txtName = new TextView(this);
    		txtName.setText(highscore.getName(x));
    		txtName.setWidth(Utilities.dipToPixels(this, 110));
    		Utilities.setFontView(this, txtName, 18, Color.BLACK);
    		
    		TextView txtAmount = new TextView(this);
    		txtAmount.setText(numberFormater.format(highscore.getScore(x)));
    		txtAmount.setWidth(Utilities.dipToPixels(this, 200));
    		txtAmount.setGravity(Gravity.RIGHT);
    		Utilities.setFontView(this, txtAmount, 18, Color.BLACK);
    		
    		llrow.addView(txtRank);
    		llrow.addView(txtName);
    		llrow.addView(txtAmount);
    		
    		llScores.addView(llrow);
    	}
    }
    
    private void clearScores(){
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	// The builder is set non-cancelable, so Back can't dismiss the dialog and the user must
    	// choose yes or no.
    	builder.setMessage(getString(R.string.scoreClear))
    	       .setCancelable(false)
    	       .setPositiveButton(getString(R.string.cmd_yes), new DialogInterface.OnClickListener() {
    	           public void onClick(DialogInterface dialog, int id) {
    	                performClearPref();
    	                dialog.dismiss();
    	                // Closing here means the rows already drawn, which still show the cleared
    	                // scores, are never left on screen.
    	                finish();
    	           }
    	       })
    	       .setNegativeButton(getString(R.string.cmd_no), new DialogInterface.OnClickListener() {
    	           public void onClick(DialogInterface dialog, int id) {
    	                dialog.dismiss();
    	                // Answering no also leaves the scores screen, not just the dialog.
    	                finish();
    	           }
    	       });
    	builder.create().show();
    }
    
    private void performClearPref(){
    	new HighScore(this).clearPreferences();

    }

}

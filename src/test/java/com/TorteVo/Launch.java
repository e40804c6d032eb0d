/*
 * Finds the activity the launcher would start for this package, runs it through Robolectric's full
 * setup, then prints its view tree and draws the same tree into a PNG. print walks the tree depth
 * first and adds two spaces of indent per level, so the output mirrors the hierarchy: a
 * LinearLayout holding a TextView #title reading "Hi" prints as LinearLayout, then two spaces and
 * TextView #title "Hi". The drawing needs the views already laid out, since createBitmap rejects a
 * zero width or height.
 */
package com.TorteVo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would, under Robolectric: run it with mvn -B test -Dtest=Launch.
 * Prints the views on screen and saves a screenshot to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch
{
	@Test
	public void launch() throws Exception
	{
		Context app = RuntimeEnvironment.getApplication();
		Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launch intent names the activity only as a string, so the class is loaded by
		// reflection; asSubclass throws ClassCastException if it is not an Activity.
		Class<? extends Activity> launcher = Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
		View root = Robolectric.buildActivity(launcher, start).setup().get().getWindow().getDecorView();
		print(root, "");

		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		try(FileOutputStream out = new FileOutputStream("target/launch.png"))
		{
			// PNG is lossless, so compress ignores the quality of 100.
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/launch.png");
	}

	private static void print(View view, String indent)
	{
		// getResourceEntryName throws for NO_ID, so views without an id print no "#name".
		String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
		// Buttons and EditTexts are TextViews too, so their text is printed as well.
		String text = view instanceof TextView ? " \"" + ((TextView)view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		if(view instanceof ViewGroup)
			for(int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
				print(((ViewGroup)view).getChildAt(i), indent + "  ");
	}
}

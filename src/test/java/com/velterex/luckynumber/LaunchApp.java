package com.velterex.luckynumber;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches MainActivity as a device with Play services would, submits -Dquery when
 * given, and writes the window to target/screen.png. Run: mvn -B test -Dtest=LaunchApp [-Dquery=15]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
	@Test
	public void launch() throws Exception {
		MainPage.installPlayServices();
		MainPage page = MainPage.launch();
		String query = System.getProperty("query");
		if (query != null && !query.isEmpty()) {
			page.searchView().setIconified(false);
			page.search(query);
		}

		MainActivity activity = page.activity;
		View window = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		File screen = new File("target/screen.png").getAbsoluteFile();
		FileOutputStream out = new FileOutputStream(screen);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screen written to " + screen);
	}
}

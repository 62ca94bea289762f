package com.velterex.luckynumber;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
		PackageInfo gms = new PackageInfo();
		gms.packageName = "com.google.android.gms";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		String query = System.getProperty("query");
		if (query != null && !query.isEmpty()) {
			SearchView searchView = ((PlaceholderFragment) activity.current_fragment).searchView;
			searchView.setIconified(false);
			searchView.setQuery(query, true);
		}
		shadowOf(Looper.getMainLooper()).idle();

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

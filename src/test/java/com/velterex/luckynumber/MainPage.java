/*
 * Wraps a launched MainActivity and its PlaceholderFragment so tests can submit queries, click
 * views and read text. search and click idle the main looper, so posted work finishes before
 * assertions run.
 */
package com.velterex.luckynumber;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test driver: the main page as MainActivity's start shows it. */
final class MainPage {
	final MainActivity activity;
	final PlaceholderFragment fragment;

	private MainPage(MainActivity activity) {
		this.activity = activity;
		// The fragment is read from activity.current_fragment, so launch must have run setup
		// first.
		this.fragment = (PlaceholderFragment) activity.current_fragment;
	}

	static MainPage launch() {
		// setup drives the activity through create, start and resume, so its views exist.
		return new MainPage(Robolectric.buildActivity(MainActivity.class).setup().get());
	}

	/** Play services present: the device has the package com.google.android.gms. */
	static void installPlayServices() {
		PackageInfo gms = new PackageInfo();
		gms.packageName = "com.google.android.gms";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
	}

	SearchView searchView() {
		return fragment.searchView;
	}

	void search(String query) {
		// Passing true submits the query, like pressing search on the keyboard.
		searchView().setQuery(query, true);
		shadowOf(Looper.getMainLooper()).idle();
	}

	View view(int id) {
		return fragment.rootView.findViewById(id);
	}

	String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	void click(int id) {
		view(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}

/*
 * Smoke test of the launched main page: the toolbar title, the search view, the six dot-row
 * controls, the ad view, the record database and the stored language key.
 */
package com.velterex.luckynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsTheMainPage() {
		MainPage page = MainPage.launch();
		MainActivity activity = page.activity;

		assertEquals(activity.getString(R.string.section1), activity.getSupportActionBar().getTitle().toString());
		assertNotNull(page.searchView());
		// Each of these must be VISIBLE right after launch, before any search.
		for (int id : new int[]{R.id.gDotCol, R.id.cbx_dot_save, R.id.imgbtn_dot_share, R.id.imgbtn_dot_prize,
				R.id.imgbtn_dot_rec, R.id.imgbtn_dot_dev}) {
			assertEquals(View.VISIBLE, page.view(id).getVisibility());
		}
		assertTrue(((ViewGroup) page.view(R.id.adMob)).getChildAt(0) instanceof AdView);
		// Launching alone creates the record database file.
		assertTrue(activity.getDatabasePath(SQL_REC.DATABASE_RECORD_NAME).exists());
		// First start stores "en" under the test runner's default locale.
		assertEquals("en", PrefSystem.getFirstPrefLang(activity));
	}
}

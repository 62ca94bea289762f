/*
 * Checks which language key MainActivity stores on its first start and which locale it applies,
 * driven either by the JVM default locale or by a key already saved. It also checks how
 * LangSystem.getLocale maps keys to locales.
 */
package com.velterex.luckynumber;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
	/**
	 * Captured before any test changes it; Locale.setDefault is process-wide, so restoreLocale
	 * puts it back after each test.
	 */
	private final Locale deviceLocale = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(deviceLocale);
	}

	private static Locale appliedLocale(MainActivity activity) {
		return activity.getResources().getConfiguration().locale;
	}

	@Test
	public void firstStartStoresTheDeviceLocalesKey() {
		Locale.setDefault(Locale.TAIWAN);
		MainActivity activity = MainPage.launch().activity;

		assertEquals("tw", PrefSystem.getFirstPrefLang(activity));
		assertEquals(Locale.TAIWAN, appliedLocale(activity));
	}

	@Test
	public void firstStartOnAGreekDeviceStoresGreek() {
		Locale.setDefault(new Locale("el", "GR"));
		MainActivity activity = MainPage.launch().activity;

		assertEquals("gr", PrefSystem.getFirstPrefLang(activity));
		assertEquals(new Locale("el", "GR"), appliedLocale(activity));
	}

	@Test
	public void firstStartWithAnUnknownLocaleFallsBackToEnglish() {
		// A locale with no known key gives "en" and English rather than keeping the device locale.
		Locale.setDefault(new Locale("xx", "YY"));
		MainActivity activity = MainPage.launch().activity;

		assertEquals("en", PrefSystem.getFirstPrefLang(activity));
		assertEquals(Locale.ENGLISH, appliedLocale(activity));
	}

	@Test
	public void laterStartAppliesTheStoredKey() {
		// A stored key wins over the device locale and is left unchanged.
		RuntimeEnvironment.getApplication().getSharedPreferences(PrefSystem.SharePref.WORLD_PREF, Context.MODE_PRIVATE)
				.edit().putString(PrefSystem.SharePref.PREF_LANG, "jp").commit();
		MainActivity activity = MainPage.launch().activity;

		assertEquals(Locale.JAPANESE, appliedLocale(activity));
		assertEquals("jp", PrefSystem.getFirstPrefLang(activity));
	}

	@Test
	public void getLocaleMapsKeysAndFallsBackToTheDefault() {
		assertEquals(new Locale("uk", "UA"), LangSystem.getLocale("ua"));
		assertEquals(new Locale("hi", "IN"), LangSystem.getLocale("in"));
		// An unknown key falls back to the default locale at call time, unlike first start, which
		// falls back to English.
		Locale.setDefault(Locale.GERMANY);
		assertEquals(Locale.GERMANY, LangSystem.getLocale("zz"));
	}
}

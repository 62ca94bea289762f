/*
 * Reads and writes the app's settings in one private SharedPreferences file: the language code,
 * and the GCM registration ID paired with the app version code it was saved under.
 * getRegistrationId returns "" both when no ID is saved and when the stored version differs from
 * the installed one, which makes MainActivity register again after an update. setRegistrationId
 * writes both keys. getVersionCode reads versionCode from PackageManager for the two GCM methods.
 */
package com.velterex.luckynumber;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class PrefSystem 
{
	public static interface SharePref
	{
		//preference for the whole app
		final static String WORLD_PREF = "luckynum_world_preference";

		//language
		final static String PREF_LANG = "luckynum_lang";

		//GCM
		final static String PROPERTY_REG_ID = "registration_id";
		final static String PROPERTY_APP_VERSION = "appVersion";		
	}

	/**
	 * Returns null when no language was ever saved, unlike getPrefLang, which falls back to "en".
	 */
	public static String getFirstPrefLang(Context context) 
	{	
		final SharedPreferences prefs = context.getSharedPreferences(SharePref.WORLD_PREF, 
				Context.MODE_PRIVATE);
		String lang = prefs.getString(SharePref.PREF_LANG, null);
		return lang;	
	}

	public static String getPrefLang(Context context) 
	{	
		final SharedPreferences prefs = context.getSharedPreferences(SharePref.WORLD_PREF, 
				Context.MODE_PRIVATE);
		//預設為英文
		String lang = prefs.getString(SharePref.PREF_LANG, "en");
		return lang;		
	}

	/**
	 * Always writes "en", whatever the current value.
	 */
	public static  void setPrefLang(Context context)
	{
		final SharedPreferences prefs = context.getSharedPreferences(SharePref.WORLD_PREF, 
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		//設為英文
		editor.putString(SharePref.PREF_LANG, "en");
		editor.commit();
	}

	public static String getRegistrationId(Context context) 
	{	
		final SharedPreferences prefs = context.getSharedPreferences(SharePref.WORLD_PREF, 
				Context.MODE_PRIVATE);
		String registrationId = prefs.getString(SharePref.PROPERTY_REG_ID, "");

		if (registrationId.isEmpty()) {
			Log.e("getRegistrationId", "Registration not found.");
			return "";
		}

		// If the app version changed, treat the registration ID as missing.
		int registeredVersion = prefs.getInt(SharePref.PROPERTY_APP_VERSION, Integer.MIN_VALUE);
		int currentVersion = PrefSystem.getVersionCode(context);

		if (registeredVersion != currentVersion) {
			Log.e("getRegistrationId", "App version changed.");
			return "";
		}

		return registrationId;	
	}

	public static  void setRegistrationId(Context context, String regId)
	{
		final SharedPreferences prefs = context.getSharedPreferences(SharePref.WORLD_PREF, 
				Context.MODE_PRIVATE);

		int appVersion = PrefSystem.getVersionCode(context);
		Log.e("setRegistrationId", "Saving regId on app version " + appVersion);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(SharePref.PROPERTY_REG_ID, regId);
		editor.commit();

		// The same editor is reused for a second commit. getRegistrationId needs both keys before
		// it returns the ID.
		editor.putInt(SharePref.PROPERTY_APP_VERSION, appVersion);
		editor.commit();
	}

	public static int getVersionCode(Context context)
	{
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			// Looking up the app's own package is not expected to fail, so the checked exception
			// is rethrown unchecked.
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// should never happen
			throw new RuntimeException("Could not get package name: " + e);
		}
	}
}

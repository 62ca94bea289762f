/*
 * Hosts the app's main screen. On creation it applies the saved language, starts GCM registration
 * when Play Services is available and no current ID is stored, copies the record database into
 * place if it is missing, and adds the main PlaceholderFragment on a fresh start. The fragment
 * calls back through onSectionAttached to set current_pageCode and pageTitle. restoreActionBar
 * then shows that title, and onKeyDown reads the page code for its double-press exit. isNumeric
 * serves the fragment's query handling.
 */
package com.velterex.luckynumber;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import java.util.regex.Pattern;

public class MainActivity extends ActionBarActivity {

	/**
	 * 上次按返回鍵的時間
	 */
	private long lastBackPressTime = 0;

	/**
	 * Each constant carries a screen number, which startActivity sends as the "caller" extra.
	 */
	public enum FragmentPageCode
	{
		//索引值代表畫面編號

		//主畫面
		MainFragment(0);

		// Declaring a variable
		private int value;

		// Constructor
		FragmentPageCode(int value){
			this.value = value;
		}

		public int getValue(){
			return this.value;
		}
	}

	public FragmentPageCode current_pageCode;
	public Fragment current_fragment;

	private CharSequence pageTitle;

	private Context context;

	/**
	 * copyDB_rename is called only when checkDB reports no database, so an existing file is left
	 * alone.
	 */
	private void copyDatabaseIfMissing(Context context) 
	{
		CopyRawDBtoAPK obj_move = new CopyRawDBtoAPK(context,  SQL_REC.DATABASE_RECORD_NAME);
		if (!obj_move.checkDB(SQL_REC.DATABASE_RECORD_NAME)) 
		{
			obj_move.copyDB_rename(SQL_REC.DATABASE_RECORD_NAME);
		}	
	}

	/**
	 * Accepts an optional leading '-' followed by characters that are digits in radix. Example:
	 * "1a" is true for radix 16 and false for radix 10. null, "-" alone and "+5" give false, and
	 * an empty string gives true because the loop never runs.
	 */
	public boolean isInteger(String input, int radix)
	{
		boolean result = false;

		if (input != null)
		{
			result = true;

			for(int i = 0; i < input.length(); i++) 
			{
				if (i == 0 && input.charAt(i) == '-') 
				{
					//只有負號不算數字
					if (input.length() == 1)
					{
						result = false;
						break;
					}
				}
				else if (Character.digit(input.charAt(i), radix) < 0) 
				{
					result = false;
					break;
				}
			}
		}
		return result;
	}

	public boolean isNumeric(String str)
	{
		// Matches one or more signed numbers with optional fractions, back to back. So "-3.5" and
		// "12+3" match, while ".5" and the empty string do not.
		String pattern = "((-|\\+)?[0-9]+(\\.[0-9]+)?)+";
		return Pattern.compile(pattern).matcher(str).matches();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		//Context
		context = this;

		//設定APP語系
		LangSystem langsys = new LangSystem(context);
		langsys.setLang();

		//GCM check
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
		{
			GCMCheck checkGCM = new GCMCheck(this);

			if (checkGCM.checkPlayServices()) 
			{	
				if (PrefSystem.getRegistrationId(context).isEmpty())
				{
					// Register device id
					checkGCM.registerInBackground();
				}
			} 
			else 
			{
				Log.e("GCM", "No valid Google Play Services APK found.");
			}
		}

		//檢查是否有sd卡
		Boolean isSDPresent = android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);

		//檢查有沒有SQLite資料庫
		if (isSDPresent)
		{
			// Both branches make the same call, so the storage state does not change what happens
			// here.
			copyDatabaseIfMissing(context);
		}
		else
		{
			copyDatabaseIfMissing(context);
		}

		/*****
		 * 畫面
		 *****/
		if (savedInstanceState == null) 
		{
			//主畫面
			//MainFragment = 0
			PlaceholderFragment main_frg = PlaceholderFragment.newInstance(FragmentPageCode.MainFragment);

			// Runs only on a fresh start, because after recreation the fragment manager restores
			// the fragment itself and adding it again would stack a duplicate. newInstance has
			// already stored the page code that the fragment reports on attach.
			FragmentManager frg_mgr = getSupportFragmentManager();
			FragmentTransaction frg_trans = frg_mgr.beginTransaction();
			frg_trans.add(R.id.fragment_id, main_frg).commit();
		}
	}


	/**
	 * 處理menu
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_main, menu);
		// Shows pageTitle, which onSectionAttached sets when the fragment attaches.
		restoreActionBar();
		return true;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		System.gc();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Only the first key-down of a back press is handled, and it is always consumed, so
		// nothing happens on other pages. Example: a press at 10000 ms shows the toast, a press at
		// 11500 exits because 12000 > 11500, and a press at 12500 would toast again.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) 
		{
			if (current_pageCode != null)
			{
				switch(current_pageCode)
				{
				case MainFragment:
					//兩秒內再按一次返回鍵才離開
					if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) 
					{
						super.onBackPressed();
					} 
					else 
					{
						Toast.makeText(context, getString(R.string.MSG_press_again_to_quit), Toast.LENGTH_SHORT).show();
						this.lastBackPressTime = System.currentTimeMillis();
					}
					break;
				default:
					break;
				}
			}

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Called from the fragment's onAttach; the title stored here is applied later by
	 * restoreActionBar.
	 */
	public void onSectionAttached(FragmentPageCode page_code, Fragment current_frg) 
	{
		current_pageCode = page_code;
		current_fragment = current_frg;

		switch(page_code)
		{
		case MainFragment:
			pageTitle = getString(R.string.section1);
			break;
		default:
			break;
		}
	}

	public void restoreActionBar()
	{
		// 初始化 ActionBar
		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setTitle(pageTitle); 
	}

	/**
	 * 呼叫新的Activity
	 */
	public void startActivity(Class<?> newActivity)
	{
		System.gc();
		Intent intent = new Intent(this.context, newActivity);
		// The extra is always MainFragment's value, 0, whichever page is current.
		intent.putExtra("caller", FragmentPageCode.MainFragment.getValue());  //告訴用呼叫的頁面

		this.startActivity(intent);
	}

	/**
	 * 按鈕放大縮小的動畫
	 */
	public void startBtnAnim(Context context, View view)
	{
		Animation anim = AnimationUtils.loadAnimation(context, R.anim.zoom_in_out);
		view.startAnimation(anim);
	}
}

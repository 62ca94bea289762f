/*
 * Provides the main screen fragment. It inflates the layout, wires click listeners for the result
 * row and the dot buttons, loads a banner ad, and styles an action-bar search view. queryListener
 * holds the query logic: numeric text is used directly as a stroke count, other text has its
 * Chinese strokes summed by countStrokes, and either count is mapped by findLuckyType to a
 * NumberFortune whose type picks one of four result layers in showLuckyResult. The page code
 * passes from newInstance to onAttach through a static field.
 */
package com.velterex.luckynumber;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velterex.luckynumber.MainActivity.FragmentPageCode;

public class PlaceholderFragment extends Fragment
{
	/**
	 * Static, so it is shared by every instance: the last newInstance call decides what each later
	 * onAttach reports.
	 */
	private static FragmentPageCode pageCode;

	/**
	 * Set in onAttach; code that casts it to MainActivity needs that activity as host.
	 */
	Context hostActivity;
	View rootView;

	SearchView searchView;

	/**
	 * Per-character stroke text built up by countStrokes. Each text query clears it, so a toast
	 * shows only that query's strokes.
	 */
	String strokeLog = "";

	//廣告
	private AdView adView;

	//儲存查詢文字
	private SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener()
	{
		@Override
		public boolean onQueryTextChange(String newText)
		{
			// Returning true consumes every keystroke, so typing alone triggers nothing.
			return true;
		}

		@Override
		public boolean onQueryTextSubmit(String query)
		{
			//隱藏鍵盤
			if (searchView != null)
			{
				MyFunc.hideKeyboard(hostActivity , searchView); 
			}

			if (((MainActivity) hostActivity).isNumeric(query))
			{
				// The float is truncated toward zero, so "12.7" becomes 12 and "0.5" becomes 0,
				// which fails the range check below.
				int stroke_count = (int)Float.parseFloat(query);
				if (stroke_count >0 && stroke_count < MyFunc.MAXNUM_STROKE)
				{
					//篩選凶吉
					NumberFortune lucky_rst = NumberFortune.l_failure;
					// A count with no matching fortune falls back to l_failure.
					if (findLuckyType(stroke_count) != null)
					{
						lucky_rst = findLuckyType(stroke_count);
					}
					//顯示吉凶
					showLuckyResult(lucky_rst.getFortuneType());
				}
				else
				{
					Toast.makeText(hostActivity, MyFunc.strInputNotMatch, Toast.LENGTH_LONG).show();
				}
			}
			else
			{
				//算筆劃
				int stroke_count = countStrokes(query, CharUtil.LANG.CHINESE);
				// Shows the per-character log that countStrokes just built, before it is cleared
				// below.
				Toast.makeText(hostActivity, strokeLog, Toast.LENGTH_LONG).show();

				// A total of 0 leaves the result layers unchanged.
				if (stroke_count > 0)
				{
					//篩選凶吉
					NumberFortune lucky_rst = NumberFortune.l_failure;
					if (findLuckyType(stroke_count) != null)
					{
						lucky_rst = findLuckyType(stroke_count);
					}
					//顯示吉凶
					showLuckyResult(lucky_rst.getFortuneType());
				}

				//清除log
				strokeLog = "";
			}

			return true;
		}
	};

	/************
	 * 算備註的字
	 * @param str (所有可能的字)
	 * @param lang (指定算那個國家的)
	 * @return (總共的筆劃)
	 ***********/
	final int countStrokes(String str, CharUtil.LANG lang)
	{
		//當前索引的字
		char frag_char; 

		//個別字的筆劃
		int single_word_stroke = 0;

		//總筆劃
		int total_stroke = 0;

		//將string轉成char型態
		char[] charray = str.toCharArray();

		// Each char is looked up on its own and added to the total. For example, two characters of
		// 3 and 5 strokes log two entries and then a total of 8.
		for (int i = 0; i < charray.length; i++)
		{
			//取出字
			frag_char = charray[i];
			Log.e("char", String.valueOf(frag_char));

			//找出字的相關資料
			switch (lang)
			{
			case ENGLISH:
				single_word_stroke = getEngStrokeCount(String.valueOf(frag_char));
				total_stroke += single_word_stroke;
				break;
			case CHINESE:
				single_word_stroke = CharUtil.getStrokeCount(String.valueOf(frag_char));
				total_stroke += single_word_stroke;
				break;
			default:
				break;
			}

			//記錄每個字的筆劃
			strokeLog += (frag_char+":"+single_word_stroke+"\u5283;");
		}

		// The total goes after the per-character entries. strokeLog is not reset here, so the
		// caller must clear it between queries.
		strokeLog += (" \u5171:" + total_stroke + "\u5283;");

		return total_stroke;
	}

	/**
	 * 取得英文一個字母的筆劃數
	 */
	public int getEngStrokeCount(String alphabet)
	{
		// Opens a new SQL_REC for each letter and takes stroke_count from the first eng row whose
		// alphabet matches, giving 0 when no row exists. The cursor and database are closed on
		// every path.
		int strokeNum = 0;

		SQL_REC my_db = new SQL_REC(hostActivity);
		Cursor c_alphabet = my_db.slt_eng(alphabet);

		//取出資料，輸出每一筆資料
		if (c_alphabet != null && c_alphabet.moveToFirst())
		{
			strokeNum = c_alphabet.getInt(c_alphabet.getColumnIndex("stroke_count"));
		}
		if (c_alphabet != null)
			c_alphabet.close();
		my_db.close();

		return strokeNum;
	}


	/**
	 * 找出對應數字的吉凶
	 * @param stroke_num (總筆劃)
	 */
	NumberFortune findLuckyType(long stroke_num)
	{
		NumberFortune rst_fort = null;

		// Counts 1 to 80 map directly, counts of 0 or less return null, and larger counts wrap
		// into 1 to 80.
		if (stroke_num > 0 && stroke_num < 81)
		{
			//直接對應
		}
		else
		{
			if (stroke_num > 80)
			{
				//取最後餘數(1 ~ 80)
				String str = String.valueOf(stroke_num);
				Log.e("str.length()", String.valueOf(str.length()));

				// 10000 is a multiple of 80, so keeping only the last four digits leaves the
				// remainder unchanged while keeping the value parseable as int. Example: 123456
				// becomes "3456", and 3456 % 80 = 16, the same as 123456 % 80.
				if (str.length() > 4)
				{
					str = str.substring((str.length()-4), str.length());
					Log.e("str.substring", str);

					stroke_num = Integer.parseInt(str);
				}

				// Example: 85 becomes 5, and 160 becomes 0, which is turned into 80.
				stroke_num = stroke_num%80;

				if (stroke_num == 0)
				{
					stroke_num = 80;
				}
			}
			else
			{
				return null;
			}
		}

		//依造筆劃找對應的吉凶
		NumberFortune[] lucky_type = NumberFortune.values();
		// A linear search by getNumber; the result stays null if no constant has this number.
		for (NumberFortune ltype : lucky_type) 
		{
			if (ltype.getNumber() == stroke_num)
			{
				rst_fort = ltype;
				break;
			}
		}

		//回傳結果
		return rst_fort;
	}

	/************
	 * 顯示吉凶結果
	 ************/
	void showLuckyResult(String lucky_rst)
	{
		// Hides the layers of an earlier result, then shows at most the one matching this tag;
		// any other tag shows none.
		for (int layer : new int[]{R.id.layer_lucky, R.id.layer_failure, R.id.layer_lf, R.id.layer_fl})
			rootView.findViewById(layer).setVisibility(View.GONE);
		// The argument must be non-null, since equals is called on it.
		if (lucky_rst.equals("\u5409"))
		{
			//吉
			LinearLayout layer_lucky = (LinearLayout)rootView.findViewById(R.id.layer_lucky);
			layer_lucky.setVisibility(View.VISIBLE);
		}
		else if (lucky_rst.equals("\u51f6"))
		{
			//凶
			LinearLayout layer_failure = (LinearLayout)rootView.findViewById(R.id.layer_failure);
			layer_failure.setVisibility(View.VISIBLE);
		}
		else if (lucky_rst.equals("\u5409\u5e36\u51f6"))
		{
			//吉帶凶
			LinearLayout layer_lf = (LinearLayout)rootView.findViewById(R.id.layer_lf);
			layer_lf.setVisibility(View.VISIBLE);
		}
		else if (lucky_rst.equals("\u51f6\u5e36\u5409"))
		{
			//凶帶吉
			LinearLayout layer_fl = (LinearLayout)rootView.findViewById(R.id.layer_fl);
			layer_fl.setVisibility(View.VISIBLE);
		}
	}

	/*************
	 * 設置按鈕
	 *************/
	private void setupButtons()
	{
		//listview item
		RelativeLayout lay_result = (RelativeLayout)rootView.findViewById(R.id.lay_result);	

		//加入事件聆聽(點擊)
		lay_result.setOnClickListener(new RowClickListener(PlaceholderFragment.this));

		//編碼紀錄與marquee
		View lay_colBtn = rootView.findViewById(R.id.gDotCol);

		//篩選部分
		CheckBox cbx_record = (CheckBox)lay_colBtn.findViewById(R.id.cbx_dot_save);

		//加入事件聆聽(點擊)
		cbx_record.setOnClickListener(new SaveRecordClickListener(PlaceholderFragment.this));

		// The share, prize, record and developer icons are looked up under lay_colBtn rather than
		// rootView, and each listener gets this fragment.
		ImageView imgbtn_share = (ImageView)lay_colBtn.findViewById(R.id.imgbtn_dot_share);
		imgbtn_share.setOnClickListener(new ShareClickListener(PlaceholderFragment.this));

		ImageView imgbtn_prize = (ImageView)lay_colBtn.findViewById(R.id.imgbtn_dot_prize);
		imgbtn_prize.setOnClickListener(new ShowPrizeListClickListener(PlaceholderFragment.this));

		ImageView imgbtn_rec = (ImageView)lay_colBtn.findViewById(R.id.imgbtn_dot_rec);
		imgbtn_rec.setOnClickListener(new ShowRecordsClickListener(PlaceholderFragment.this));

		ImageView imgbtn_dev = (ImageView)lay_colBtn.findViewById(R.id.imgbtn_dot_dev);
		imgbtn_dev.setOnClickListener(new DeveloperPageClickListener(PlaceholderFragment.this));
	}

	/**********
	 * 載入廣告
	 **********/
	private void loadAdBanner()
	{
		//admob
		View adLayer = rootView.findViewById(R.id.lay_ad);
		// The banner is built in code and added to the adMob container. It is kept in a field so
		// onDestroy can destroy it.
		LinearLayout adLayout = (LinearLayout)adLayer.findViewById(R.id.adMob);
		adView = new AdView(hostActivity);
		adView.setAdUnitId(MyFunc.adProviderNo);
		adView.setAdSize( AdSize.BANNER);
		adLayout.addView(adView);

		// 產生一個廣告請求物件
		AdRequest adRequest = new AdRequest.Builder().build();

		// 送出廣告請求
		adView.loadAd(adRequest);
	}


	public static PlaceholderFragment newInstance(FragmentPageCode page_code) 
	{
		// Stores the code statically before the fragment exists, so onAttach can report it to
		// MainActivity.
		pageCode = page_code;
		PlaceholderFragment fragment = new PlaceholderFragment();
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) 
	{
		super.onAttach(activity);

		// The host is cast to MainActivity, so this fragment must be attached to one.
		if (pageCode != null)
		{
			((MainActivity) activity).onSectionAttached(pageCode, PlaceholderFragment.this);
		}

		hostActivity = activity;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		inflater.inflate(R.menu.frg_main, menu);

		//搜尋
		SearchManager searchManager = (SearchManager) hostActivity.getSystemService(Context.SEARCH_SERVICE);
		MenuItem searchMenuItem = menu.findItem(R.id.action_search);
		// Kept in a field so queryListener can hide the keyboard from it after a submit.
		searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
		searchView.setQueryHint(getString(R.string.action_search));
		searchView.setIconifiedByDefault(true);
		searchView.setOnQueryTextListener(new SearchQueryListener(this));

		//搜尋文字顏色
		SearchView.SearchAutoComplete searchTxt = (SearchView.SearchAutoComplete)
				searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
		//color
		searchTxt.setHintTextColor(Color.WHITE);
		searchTxt.setTextColor(Color.WHITE);

		//set click background
		View editFrame = searchView.findViewById(android.support.v7.appcompat.R.id.search_edit_frame);
		editFrame.setBackgroundResource(R.drawable.xml_sborder);

		//change search button layout
		int search_mag_icon = android.support.v7.appcompat.R.id.search_mag_icon;
		// The search view's inner views are found by appcompat's own IDs and restyled with the
		// app's drawables.
		ImageView searchIcon = (ImageView)searchView.findViewById(search_mag_icon);
		searchIcon.setImageResource(R.drawable.lk_search);

		//change search close button
		int search_close_btn = android.support.v7.appcompat.R.id.search_close_btn;
		ImageView closeBtn = (ImageView)searchView.findViewById(search_close_btn);
		closeBtn.setImageResource(R.drawable.cancel);

		//change voice search icon
		int search_voice_btn = android.support.v7.appcompat.R.id.search_voice_btn;
		ImageView voiceBtn = (ImageView)searchView.findViewById(search_voice_btn);
		voiceBtn.setImageResource(R.drawable.btn_mic);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// Without this call, onCreateOptionsMenu is not called for this fragment. setupButtons and
		// loadAdBanner run after inflation because both search rootView.
		setHasOptionsMenu(true);

		//資料
		rootView = inflater.inflate(R.layout.frg_main, container, false);

		//建立按鈕
		setupButtons();
		//載入廣告
		loadAdBanner();

		return rootView;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		System.gc();

		// 停用並移除廣告
		if (adView != null)
		{
			// Releases the banner created in loadAdBanner; it is null if the view was never
			// created.
			adView.destroy();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		int id = item.getItemId();

		// Only the default case exists, so every item goes to the superclass.
		switch(id)
		{
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}

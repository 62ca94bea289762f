/*
 * Robolectric tests of the main page through MainPage. They cover number and name lookups and
 * their display, rejected input, the save checkbox and its database row, the prize list dialog,
 * the share and developer intents, the double-back exit, and the lookup, stroke and number-parsing
 * helpers.
 */
package com.velterex.luckynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

	@Test
	public void numberLookupShowsItsEntry() {
		MainPage page = MainPage.launch();
		page.search("15");

		assertEquals("15", page.text(R.id.tvNumber));
		assertEquals(NumberFortune.N15.getDescription(), page.text(R.id.tvPoem));
		// Entry 15 is expected to be 吉 and to show both the lucky layer and the cbThizone
		// checkbox.
		assertEquals("吉", page.text(R.id.tvFortune));
		assertEquals(View.VISIBLE, page.view(R.id.layer_lucky).getVisibility());
		assertEquals(View.VISIBLE, page.view(R.id.cbThizone).getVisibility());
	}

	@Test
	public void numberAbove80WrapsAndHidesTheEarlierLayer() {
		MainPage page = MainPage.launch();
		page.search("15");
		// 100 maps to entry 20 ((100 - 1) % 80 + 1), an 凶 entry, and the lucky layer left over
		// from the earlier search for 15 must be hidden.
		page.search("100");

		assertEquals("20", page.text(R.id.tvNumber));
		assertEquals("凶", page.text(R.id.tvFortune));
		assertEquals(View.VISIBLE, page.view(R.id.layer_failure).getVisibility());
		assertEquals(View.GONE, page.view(R.id.layer_lucky).getVisibility());
	}

	@Test
	public void rejectedQueriesToast() {
		MainPage page = MainPage.launch();
		// Zero and negative numbers give the too-short warning, non-numeric text gives the invalid
		// warning, and neither fills tvNumber.
		for (String query : new String[]{"0", "-3"}) {
			page.search(query);
			assertEquals(page.activity.getString(R.string.warning_query_short), ShadowToast.getTextOfLatestToast());
		}
		page.search("abc");
		assertEquals(page.activity.getString(R.string.warning_query_invalid), ShadowToast.getTextOfLatestToast());
		assertEquals("", page.text(R.id.tvNumber));
	}

	@Test
	public void nameLookupShowsStrokeLogAndEntry() {
		MainPage page = MainPage.launch();
		page.search("王大明");

		// 4 + 3 + 8 strokes give 15, so the name shows the same entry as the number 15.
		assertEquals("王:4劃;大:3劃;明:8劃; 共:15劃", page.text(R.id.tvStrokeLog));
		assertEquals(View.VISIBLE, page.view(R.id.layoutStrokeIndexHead).getVisibility());
		assertEquals("15", page.text(R.id.tvNumber));
	}

	@Test
	public void editingHidesTheResultAndCapsTheQuery() {
		MainPage page = MainPage.launch();
		page.search("王大明");
		CheckBox thizone = (CheckBox) page.view(R.id.cbThizone);
		thizone.setChecked(true);

		// Editing the query without submitting clears the shown result, unchecks cbThizone and
		// makes it INVISIBLE rather than GONE.
		page.searchView().setQuery("王大", false);
		for (int id : new int[]{R.id.tvStrokeLog, R.id.layoutStrokeIndexHead, R.id.tvPoem, R.id.tvFortune,
				R.id.layoutTian, R.id.layoutRen, R.id.layoutDi, R.id.layoutOuter}) {
			assertEquals(View.GONE, page.view(id).getVisibility());
		}
		assertFalse(thizone.isChecked());
		assertEquals(View.INVISIBLE, thizone.getVisibility());

		page.searchView().setQuery("12345678901234567890", false);
		// A 20-character query is cut to its first 15 characters.
		assertEquals("123456789012345", page.searchView().getQuery().toString());
	}

	@Test
	public void saveCheckboxStoresTheShownResult() {
		MainPage page = MainPage.launch();
		// Spaces around the query are dropped, so the stored code is "15".
		page.search(" 15 ");
		page.click(R.id.cbx_dot_save);

		assertEquals(page.activity.getString(R.string.label_record_saved), ShadowToast.getTextOfLatestToast());
		// After saving, the checkbox is GONE and exactly one row holds the shown number, verse,
		// fortune and query as its title.
		assertEquals(View.GONE, page.view(R.id.cbx_dot_save).getVisibility());
		Cursor rec = new SQL_REC(page.activity).slt_recAll();
		assertTrue(rec.moveToFirst());
		assertEquals(1, rec.getCount());
		assertEquals("15", rec.getString(rec.getColumnIndex("code")));
		assertEquals(NumberFortune.N15.getDescription(), rec.getString(rec.getColumnIndex("rstA")));
		assertEquals("吉", rec.getString(rec.getColumnIndex("rstB")));
		assertEquals("15", rec.getString(rec.getColumnIndex("title")));
		assertNotNull(rec.getString(rec.getColumnIndex("time")));
	}

	@Test
	public void prizeButtonListsAll81Entries() {
		MainPage page = MainPage.launch();
		page.click(R.id.imgbtn_dot_prize);

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
		// The dialog's content holds a ListView as its first child, with 81 rows; position 14
		// shows number 15, so row i shows i + 1.
		ListAdapter adapter = ((ListView) content.getChildAt(0)).getAdapter();
		assertEquals(81, adapter.getCount());
		View row = adapter.getView(14, null, null);
		assertEquals("15", ((TextView) row.findViewById(R.id.tvNumber)).getText().toString());
		CharSequence verse = ((TextView) row.findViewById(R.id.tvPoem)).getText();
		assertEquals(NumberFortune.N15.getDescription() + " (吉)", verse.toString());
		ForegroundColorSpan[] colour = ((Spanned) verse).getSpans(0, verse.length(), ForegroundColorSpan.class);
		// Masking with 0xffffff drops the alpha byte, leaving the #ff4500 colour that getFontColor
		// gives to 吉.
		assertEquals(0xff4500, colour[0].getForegroundColor() & 0xffffff);
	}

	@Test
	public void fontColourFollowsTheFortune() {
		// getFontColor appends the fortune in parentheses inside a font tag whose colour depends
		// on the fortune text.
		assertEquals("a (<font color=#ff4500>吉</font>)", lotAdapter.getFontColor("a", "吉"));
		assertEquals("a (<font color=silver>凶</font>)", lotAdapter.getFontColor("a", "凶"));
		assertEquals("a (<font color=green>吉帶凶</font>)", lotAdapter.getFontColor("a", "吉帶凶"));
	}

	@Test
	public void shareButtonOffersTheStoreLink() {
		MainPage page = MainPage.launch();
		page.click(R.id.imgbtn_dot_share);

		// The share button starts a chooser that wraps a plain-text ACTION_SEND, with the app name
		// as subject and a market link as text.
		Intent chooser = shadowOf(page.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(page.activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("market://details?id=com.velterex.luckynumber", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void developerButtonOpensTheDeveloperPage() {
		MainPage page = MainPage.launch();
		page.click(R.id.imgbtn_dot_dev);

		Intent view = shadowOf(page.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=example-developer", view.getDataString());
	}

	@Test
	public void resultRowTapZooms() {
		MainPage page = MainPage.launch();
		page.search("15");
		page.view(R.id.lay_result).performClick();

		// A tap on the result row is expected to start an animation on that row.
		assertNotNull(page.view(R.id.lay_result).getAnimation());
	}

	@Test
	public void backTwiceWithinTwoSecondsQuits() {
		MainPage page = MainPage.launch();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

		// The first back press is consumed, shows the press-again toast and leaves the activity
		// running.
		assertTrue(page.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(page.activity.getString(R.string.MSG_press_again_to_quit), ShadowToast.getTextOfLatestToast());
		assertFalse(page.activity.isFinishing());

		// This press is sent right away, so it falls well inside two seconds of the first.
		page.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(page.activity.isFinishing());
	}

	@Test
	public void findLuckyTypeMapsWrapsAndRejects() {
		PlaceholderFragment fragment = MainPage.launch().fragment;
		// The expectations fit (n - 1) % 80 + 1: 81 gives 1, 160 gives 80 and 123456 gives 16,
		// while zero and below give null.
		assertEquals(NumberFortune.N1, fragment.findLuckyType(1));
		assertEquals(NumberFortune.N80, fragment.findLuckyType(80));
		assertEquals(NumberFortune.N1, fragment.findLuckyType(81));
		assertEquals(NumberFortune.N80, fragment.findLuckyType(160));
		assertEquals(NumberFortune.N16, fragment.findLuckyType(123456));
		assertNull(fragment.findLuckyType(0));
		assertNull(fragment.findLuckyType(-5));
	}

	@Test
	public void strokeCountsFollowBig5Ranges() {
		assertEquals(1, CharUtil.getStrokeCount("乙"));
		assertEquals(2, CharUtil.getStrokeCount("丁"));
		assertEquals(4, CharUtil.getStrokeCount("王"));
		assertEquals(5, CharUtil.getStrokeCount("丙"));
		// Characters without a stroke count, and the empty string, count as 0.
		assertEquals(0, CharUtil.getStrokeCount("a"));
		assertEquals(0, CharUtil.getStrokeCount(""));

		PlaceholderFragment fragment = MainPage.launch().fragment;
		assertEquals(4, fragment.countStrokes("a王", CharUtil.LANG.CHINESE));
		// The total counts only 王, yet the log still lists "a" with 0 strokes.
		assertEquals("a:0劃;王:4劃; 共:4劃;", fragment.strokeLog);
	}

	@Test
	public void integerAndNumericEdges() {
		MainActivity activity = MainPage.launch().activity;
		assertTrue(activity.isInteger("-12", 10));
		// The empty string counts as an integer, while a lone minus sign, trailing letters and
		// null do not.
		assertTrue(activity.isInteger("", 10));
		assertFalse(activity.isInteger("-", 10));
		assertFalse(activity.isInteger("1a", 10));
		assertFalse(activity.isInteger(null, 10));
		// The radix is honoured: "ff" is valid in base 16.
		assertTrue(activity.isInteger("ff", 16));

		assertTrue(activity.isNumeric("-1.5"));
		// isNumeric accepts "1+2" and "-1.5" but rejects a trailing dot.
		assertTrue(activity.isNumeric("1+2"));
		assertFalse(activity.isNumeric("1."));
		assertFalse(activity.isNumeric("abc"));
	}
}

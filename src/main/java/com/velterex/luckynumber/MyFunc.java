package com.velterex.luckynumber;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shared helpers and constants of the main page.
 */
public class MyFunc {

	/**
	 * One more than the highest NumberFortune number, so a number query is accepted from 1 to
	 * MAXNUM_STROKE - 1.
	 */
	public static final int MAXNUM_STROKE = 82;

	public static final String strInputNotMatch = "Enter a number from 1 to " + (MAXNUM_STROKE - 1);

	//廣告編號
	public static final String adProviderNo = "ca-app-pub-3940256099942544/6300978111";

	/**
	 * 隱藏鍵盤
	 */
	public static void hideKeyboard(Context context, View view)
	{
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * 分享: a chooser over every app that takes plain text.
	 */
	public static void shareTo(Context context, String subject, String text)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		context.startActivity(Intent.createChooser(intent, subject));
	}

	/**
	 * 開啟瀏覽器
	 */
	public static void startBrowser(Context context, String url)
	{
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

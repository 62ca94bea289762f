/*
 * On click, animates the clicked view through MainActivity, then shares the app name and a store
 * link through MyFunc.
 */
package com.velterex.luckynumber;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final PlaceholderFragment fragment;
	ShareClickListener(PlaceholderFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onClick(View v) {
		((MainActivity)fragment.hostActivity).startBtnAnim(fragment.hostActivity, v);
	    MyFunc.shareTo(fragment.hostActivity, fragment.getString(R.string.app_name), "market://details?id=com.velterex.luckynumber");
	}
}

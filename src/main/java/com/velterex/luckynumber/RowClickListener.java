/*
 * Forwards a row tap to MainActivity.startBtnAnim with the tapped view; hostActivity must be a
 * MainActivity.
 */
package com.velterex.luckynumber;

import android.view.View;

class RowClickListener implements View.OnClickListener {
	final PlaceholderFragment fragment;
	RowClickListener(PlaceholderFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onClick(View v) {
		((MainActivity)fragment.hostActivity).startBtnAnim(fragment.hostActivity, v);
	}
}

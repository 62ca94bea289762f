/*
 * Shows every NumberFortune entry in a dialog with no title. Each entry becomes a map under the
 * keys rstCode, rstA and rstB, and lotAdapter binds those maps to R.layout.lot rows in a ListView
 * built in code.
 */
package com.velterex.luckynumber;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ShowPrizeListClickListener implements View.OnClickListener {
	final PlaceholderFragment fragment;
	ShowPrizeListClickListener(PlaceholderFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onClick(View v) {
		((MainActivity)fragment.hostActivity).startBtnAnim(fragment.hostActivity, v);
		ArrayList<Map<String, Object>> showItem = new ArrayList<Map<String, Object>>(); 
		// Rows follow the enum's declaration order, as values() returns it.
		for(NumberFortune each:NumberFortune.values())
		{
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("rstCode", each.getNumber());
			map.put("rstA", each.getDescription());
			map.put("rstB", each.getFortuneType());
			showItem.add(map);
		}
		ListView lv = new ListView(fragment.hostActivity);
		lv.setAdapter(new lotAdapter(fragment.hostActivity, showItem, R.layout.lot,
				new String[]{"rstCode","rstA","rstB"}, new int[]{R.id.tvNumber,R.id.tvPoem}));
		Dialog dialog = new Dialog(fragment.hostActivity);
		// This must come before setContentView, or the platform throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(lv);
		dialog.show();
	}
}

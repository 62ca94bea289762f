/*
 * Caches a list row's two TextViews so lotAdapter.getView skips repeated findViewById lookups.
 */
package com.velterex.luckynumber;

import android.widget.TextView;

class ItemViewHolder {
	TextView firstText;
	TextView secondText; 
	final lotAdapter adapter;

	ItemViewHolder(lotAdapter adapter) {
		this.adapter = adapter;
	}
}

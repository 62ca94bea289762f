/*
 * Drives the fragment's lookup from the search box. Typing clamps the text to 15 characters and
 * hides every result view. Submitting turns the query into a count: a positive whole number is
 * used as it is, and Chinese text becomes its stroke total from fragment.countStrokes. That count
 * goes to findLuckyType, and the number, poem, fortune and stroke log are filled in and shown.
 * fragment.strokeLog is shared with the fragment: it is cleared on each submit and read after
 * counting, so only text added during this submit appears.
 */
package com.velterex.luckynumber;

import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

class SearchQueryListener implements SearchView.OnQueryTextListener {
	final PlaceholderFragment fragment;
	SearchQueryListener(PlaceholderFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public boolean onQueryTextChange(String newText) {
		// Setting the query runs this listener again with the first 15 characters, which then pass
		// the check; a 20-character input keeps characters 0 to 14. Passing false means no submit
		// is fired.
		if(newText.length()>15 && fragment.searchView!=null)
		{
			CharSequence shortened=newText.subSequence(0, 15);
			fragment.searchView.setQuery(shortened, false);
		}
		// Any edit makes the shown result stale, so all result views are hidden until the next
		// submit.
		TextView strokeLogView=(TextView)fragment.rootView.findViewById(R.id.tvStrokeLog);
		strokeLogView.setVisibility(View.GONE);
		LinearLayout strokeIndexHead=(LinearLayout)fragment.rootView.findViewById(R.id.layoutStrokeIndexHead);
		strokeIndexHead.setVisibility(View.GONE);
		TextView poem=(TextView)fragment.rootView.findViewById(R.id.tvPoem);
		poem.setVisibility(View.GONE);
		TextView fortune=(TextView)fragment.rootView.findViewById(R.id.tvFortune);
		fortune.setVisibility(View.GONE);
		View boxlayout=fragment.rootView.findViewById(R.id.IdThizoneBox);
		CheckBox thizone=(CheckBox)boxlayout.findViewById(R.id.cbThizone);
		thizone.setChecked(false);
		// INVISIBLE rather than GONE keeps the checkbox's space in the layout.
		thizone.setVisibility(View.INVISIBLE);
		LinearLayout tianLayout=(LinearLayout)fragment.rootView.findViewById(R.id.layoutTian);
		tianLayout.setVisibility(View.GONE);
		LinearLayout renLayout=(LinearLayout)fragment.rootView.findViewById(R.id.layoutRen);
		renLayout.setVisibility(View.GONE);
		LinearLayout diLayout=(LinearLayout)fragment.rootView.findViewById(R.id.layoutDi);
		diLayout.setVisibility(View.GONE);
		LinearLayout outerLayout=(LinearLayout)fragment.rootView.findViewById(R.id.layoutOuter);
		outerLayout.setVisibility(View.GONE);
		// Returning false leaves the SearchView to handle the change in its default way.
		return false;
		}

	@Override
	public boolean onQueryTextSubmit(String query) {
		fragment.strokeLog="";
		long count=0;
		query=query.trim();
		boolean isNumber=false;
		// The query is checked as a base-10 integer before any Chinese check, so digit strings
		// never reach stroke counting.
		if(((MainActivity)fragment.hostActivity).isInteger(query, 10))
		{
			count=Long.parseLong(query);
			// Zero or negative values such as "0" or "-3" are rejected; returning true marks the
			// submit as handled.
			if(count<=0)
			{
				Toast.makeText(fragment.hostActivity, fragment.hostActivity.getString(R.string.warning_query_short), Toast.LENGTH_SHORT).show();
				return true;
			}
			isNumber=true;
		}
	    else if(CharUtil.isChinese(query))
	    	count=fragment.countStrokes(query, CharUtil.LANG.CHINESE);
	    else
	    {
	    	// Input that is neither an integer nor Chinese stops here with a warning.
	    	Toast.makeText(fragment.hostActivity, fragment.hostActivity.getString(R.string.warning_query_invalid), Toast.LENGTH_SHORT).show();
			return true;
	    }
		
		Log.e("count",count+"");
		// A null result means no fortune entry matched the count, which leads to the warning in
		// the else branch.
		NumberFortune numberFortune=fragment.findLuckyType(count);
		if(numberFortune!=null){
			// The stroke log is only shown for Chinese input that added something to it.
			if(!isNumber && fragment.strokeLog.length()>0)
			{
			TextView strokeLogView=(TextView)fragment.rootView.findViewById(R.id.tvStrokeLog);
			strokeLogView.setVisibility(View.VISIBLE);
			// Drops the log's final character; a 4-character log shows its first 3.
			strokeLogView.setText(fragment.strokeLog.substring(0, fragment.strokeLog.length()-1));
			LinearLayout strokeIndexHead=(LinearLayout)fragment.rootView.findViewById(R.id.layoutStrokeIndexHead);
			strokeIndexHead.setVisibility(View.VISIBLE);
			}
			TextView number=(TextView)fragment.rootView.findViewById(R.id.tvNumber);
			number.setText(numberFortune.getNumber()+"");
			TextView poem=(TextView)fragment.rootView.findViewById(R.id.tvPoem);
			poem.setVisibility(View.VISIBLE);
			poem.setText(numberFortune.getDescription());
			TextView fortune=(TextView)fragment.rootView.findViewById(R.id.tvFortune);
			fortune.setVisibility(View.VISIBLE);
			fortune.setText(numberFortune.getFortuneType());
			fragment.showLuckyResult(numberFortune.getFortuneType());
		}
		else {
			Toast.makeText(fragment.hostActivity, fragment.hostActivity.getString(R.string.warning_query_invalid), Toast.LENGTH_SHORT).show();
		}
		// Runs after both a match and a miss, so the checkbox reappears either way and stays
		// unchecked from the last edit.
		View boxlayout=fragment.rootView.findViewById(R.id.IdThizoneBox);
		CheckBox thizone=(CheckBox)boxlayout.findViewById(R.id.cbThizone);
		thizone.setVisibility(View.VISIBLE);
		return true;
	}
}

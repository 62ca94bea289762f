/*
 * Saves the number, poem and fortune shown in the fragment's views, plus the current search text,
 * as one record through SQL_REC, and toasts a confirmation when the insert succeeds.
 */
package com.velterex.luckynumber;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class SaveRecordClickListener implements View.OnClickListener {
  final PlaceholderFragment fragment;
  SaveRecordClickListener(PlaceholderFragment fragment){
    this.fragment=fragment;
  }
  @Override
  public void onClick(View v) {
    String query = "";
    // The clicked view is hidden before the insert, so it stays hidden even when the insert fails.
    v.setVisibility(View.GONE);
    if(fragment.searchView != null)
    {
    	// Without a search view, the record stores an empty query.
    	query=fragment.searchView.getQuery().toString().trim();
    }
    TextView number=(TextView)fragment.rootView.findViewById(R.id.tvNumber);
    TextView poem=(TextView)fragment.rootView.findViewById(R.id.tvPoem);
    TextView fortune=(TextView)fragment.rootView.findViewById(R.id.tvFortune);
    // Save record
    SQL_REC db_Rec=new SQL_REC(fragment.hostActivity);
    // A result of -1 is treated as failure, and then nothing is shown.
    if(db_Rec.insert_rec(fragment.hostActivity, number.getText()+"", poem.getText()+"", fortune.getText()+"",query)!=-1)
    {
      Toast.makeText(fragment.hostActivity, fragment.hostActivity.getString(R.string.label_record_saved), Toast.LENGTH_SHORT).show();
    }
    // Reached on both paths, so the helper is always closed.
    db_Rec.close();
  }
}

/*
 * Opens RecActivity only when the record table has at least one row; otherwise shows an
 * empty-records toast.
 */
package com.velterex.luckynumber;

import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

class ShowRecordsClickListener implements View.OnClickListener {
	final PlaceholderFragment fragment;
	ShowRecordsClickListener(PlaceholderFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onClick(View v) {
		((MainActivity)fragment.hostActivity).startBtnAnim(fragment.hostActivity, v);
		SQL_REC db_Rec=new SQL_REC(fragment.hostActivity);
		// The cursor serves only to count rows; if it is null, neither the toast nor the
		// navigation happens.
		Cursor rs=db_Rec.slt_recAll();
		if(rs!=null){
			if(rs.getCount()==0){
				Toast.makeText(fragment.hostActivity, fragment.hostActivity.getString(R.string.warning_my_records_empty), Toast.LENGTH_SHORT).show();
			}
			else{
				((MainActivity)fragment.hostActivity).startActivity(RecActivity.class);
			}
			// The cursor is closed before the helper, so both are released whenever a cursor was
			// returned.
			rs.close();
		}
		db_Rec.close();
	}
}

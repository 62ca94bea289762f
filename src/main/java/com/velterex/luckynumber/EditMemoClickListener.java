/*
 * Click handler for one list row: it inflates the memopad layout, looks up the row's record with
 * SQL_REC.slt_rec using the item's "idx" value, prefills the EditText with the stored memo and
 * shows an AlertDialog. Save hands this listener and the EditText to SaveMemoListener, which reads
 * adapter and position back from it; cancel goes to CancelMemoListener.
 */
package com.velterex.luckynumber;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

// Opens a dialog to edit the memo of the record at the given position
class EditMemoClickListener implements View.OnClickListener {
    final btnAdapter adapter;
    int position;
    
    public EditMemoClickListener(btnAdapter adapter, int position)
    {
    	this.adapter = adapter;
    	this.position = position;
    }
    
    
    @Override
    public void onClick(View v)
    { 
		LayoutInflater inflater=LayoutInflater.from(adapter.context);    
		View view =inflater.inflate(R.layout.memopad, null);     
		SQL_REC db = new SQL_REC(adapter.context);
		Cursor cursor = db.slt_rec(adapter.items.get(position).get("idx").toString());
		String memo="";
		// When slt_rec returns null, no dialog is shown at all.
		if (cursor != null)
		{ 
			// An empty cursor leaves memo as the empty string, so the dialog opens blank.
			if (cursor.moveToFirst()) {
				  memo = cursor.getString(cursor.getColumnIndex("memo"));
			} 
			cursor.close();
			db.close();
		
		    EditText etext = (EditText)view.findViewById(R.id.memo);
		    etext.setText(memo);
		    // Puts the text cursor after the last character of the prefilled memo.
		    etext.setSelection(memo.length()); 
		    
			String title = adapter.context.getString(R.string.title_set_memo); 
			
			AlertDialog.Builder builder=new AlertDialog.Builder(adapter.context);   
			builder.setTitle(title);  
			builder.setCancelable(true);  
			builder.setView(view);  
			 
			builder.setPositiveButton(adapter.context.getString(R.string.btn_save),new SaveMemoListener(this,etext));   
			builder.setNegativeButton(adapter.context.getString(R.string.btn_cancel), new CancelMemoListener(this));   
			AlertDialog dialog=builder.create();       
			dialog.show(); 
		}
    } 	
}

/*
 * Positive-button handler for the memo dialog: it trims the EditText's text and passes it, with
 * the row's "idx" value, to SQL_REC.update_rec, then shows a toast.
 */
package com.velterex.luckynumber;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

// Saves the edited memo text to the owner's record
class SaveMemoListener implements DialogInterface.OnClickListener {
    final EditMemoClickListener owner;
    private final EditText editText; 
    
    SaveMemoListener(EditMemoClickListener listener, EditText editText)
    {
        this.owner = listener;
        this.editText = editText;
    }
	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	    	  
	        SQL_REC db = new SQL_REC(owner.adapter.context);
	        // The text is read at click time, so it holds whatever the user typed; an
	        // all-whitespace entry is passed as the empty string.
	        db.update_rec(owner.adapter.items.get(owner.position).get("idx").toString(),editText.getText().toString().trim());
	        db.close(); 
	      
	        Toast toast= Toast.makeText(owner.adapter.context, owner.adapter.context.getString(R.string.info_save_success), Toast.LENGTH_SHORT);
	        toast.show();

	    }
	 
	}

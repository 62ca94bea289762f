/*
 * Confirm handler that reads the row's "idx" value from the adapter's item list, passes it to
 * SQL_REC.clean_rec, then drops that list entry and shows a success toast.
 */
package com.velterex.luckynumber;

import android.content.DialogInterface;
import android.widget.Toast;

// Deletes the record at the owner's position from the database and from the list
class DeleteConfirmListener implements DialogInterface.OnClickListener { 
	final DeleteClickListener owner;

	DeleteConfirmListener(DeleteClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	    	  
	        SQL_REC db = new SQL_REC(owner.adapter.context);
	        db.clean_rec(owner.adapter.items.get(owner.position).get("idx").toString());
	        db.close(); 
	      
	        // Removing only after the database call keeps owner.position pointing at the row whose
	        // idx was used; notifyDataSetChanged then redraws the shortened list.
	        owner.adapter.items.remove(owner.position);
	        owner.adapter.notifyDataSetChanged();
	        Toast toast= Toast.makeText(owner.adapter.context, owner.adapter.context.getString(R.string.info_clear_success), Toast.LENGTH_SHORT);
	        toast.show();

	    } 
}

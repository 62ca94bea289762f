/*
 * Negative-button handler for the memo dialog built by EditMemoClickListener; its empty onClick
 * leaves the stored memo untouched.
 */
package com.velterex.luckynumber;

import android.content.DialogInterface;

class CancelMemoListener implements DialogInterface.OnClickListener { 
		final EditMemoClickListener owner;

		CancelMemoListener(EditMemoClickListener owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) { 
			
		}
}

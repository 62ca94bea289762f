/*
 * Dialog click handler whose onClick has no body, so pressing its button runs no code of its own.
 */
package com.velterex.luckynumber;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener { 
		final DeleteClickListener owner;

		CancelDeleteListener(DeleteClickListener owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) { 
			
		}
}

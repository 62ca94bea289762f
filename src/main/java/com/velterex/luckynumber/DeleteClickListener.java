/*
 * Handles a click by asking the user to confirm in a cancelable dialog, whose accept and cancel
 * buttons each get a listener built around this object, which holds the adapter and the row
 * position.
 */
package com.velterex.luckynumber;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

class DeleteClickListener implements  View.OnClickListener{
    final btnAdapter adapter;
    int position;
    public DeleteClickListener(btnAdapter adapter,int position){
        this.adapter = adapter;
        this.position =position;
    }

    public void showResultDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.saveNumberDialogMsg))
                .setCancelable(true)
                .setPositiveButton(context.getString(R.string.button_accept), new DeleteConfirmListener(this))
                .setNegativeButton(context.getString(R.string.button_cancel), new CancelDeleteListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }
    @Override
    public void onClick(View v) {

        // The adapter's context builds the dialog; the clicked view's own context is not used.
        showResultDialog(adapter.context);

    }



}

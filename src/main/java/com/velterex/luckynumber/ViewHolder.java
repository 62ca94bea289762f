/*
 * Groups one row's text views and buttons with their adapter; only the adapter is set when it is
 * built.
 */
package com.velterex.luckynumber;

import android.widget.Button;
import android.widget.TextView;

class ViewHolder {
    final btnAdapter adapter;
    TextView idxView;
    TextView codeView;
    TextView titleView;
    Button memoButton;
    Button deleteButton;
    TextView resultView;
    TextView timeView;
    ViewHolder(btnAdapter adapter)
    {
        this.adapter =adapter;}
}

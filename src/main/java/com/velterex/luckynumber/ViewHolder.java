package com.velterex.luckynumber;

import android.widget.Button;
import android.widget.TextView;

/**
 * Caches one row's views. Only the adapter is set on construction; the views are assigned later.
 */
class ViewHolder {
    final btnAdapter adapter;
    TextView numberView;
    TextView fortuneView;
    TextView poemView;
    Button detailButton;
    Button closeButton;
    TextView titleView;
    TextView detailView;
    ViewHolder(btnAdapter adapter)
    {
        this.adapter =adapter;}
}

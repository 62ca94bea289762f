package com.velterex.luckynumber;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

/**
 * Binds each map in items to a recycled row of R.layout.myrec_item. The from and to arrays are
 * positional: key i of from fills the view with id i of to.
 */
public class btnAdapter extends BaseAdapter{
	private int[] toIds = null;
	private String[] fromKeys = null;
	Context context;
	ArrayList<Map<String, Object>> items;
	private LayoutInflater inflater = null;
	private ViewHolder holder;
	public btnAdapter(Context context,
			ArrayList<Map<String, Object>> data, int resource,
			String[] from, int[] to) {
		items = data;
		this.context = context;
		inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// These are copies, so later changes to the caller's arrays do not alter the binding.
		fromKeys = new String[from.length];
		toIds = new int[to.length];
		System.arraycopy(from, 0, fromKeys, 0, from.length);
		System.arraycopy(to, 0, toIds, 0, to.length);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int n) {
		return items.get(n);
	}

	@Override
	public long getItemId(int position) {
        return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
        if (convertView != null) {
            view = convertView;
            // A recycled row already carries the holder set by setTag below, so the view lookups
            // are skipped.
            holder = (ViewHolder)view.getTag();
        } else {
            view = inflater.inflate(R.layout.myrec_item, null);
            holder = new ViewHolder(this);
            // The to array must hold at least seven ids in this order: idx, title, code, result,
            // time, memo button, delete button. With fewer, this throws
            // ArrayIndexOutOfBoundsException.
            holder.idxView =(TextView)view.findViewById(toIds[0]);
            holder.titleView=(TextView)view.findViewById(toIds[1]);
            holder.codeView=(TextView)view.findViewById(toIds[2]);
            holder.resultView=(TextView)view.findViewById(toIds[3]);
            holder.timeView=(TextView)view.findViewById(toIds[4]);
            holder.memoButton=(Button)view.findViewById(toIds[5]);
            holder.deleteButton=(Button)view.findViewById(toIds[6]);
            view.setTag(holder);
        }
		Map<String, Object> data = items.get(position);
		// A null entry leaves a recycled row showing its previous content.
		if(data!=null)
		{
			String idx=(String)data.get(fromKeys[0]);
			String title=(String)data.get(fromKeys[1]);
			String code=(String)data.get(fromKeys[2]);
			String rstA=(String)data.get(fromKeys[3]);
			String rstB=(String)data.get(fromKeys[4]);
			String time=(String)data.get(fromKeys[6]);
			
			// rstA and rstB are merged by lotAdapter.getFontColor, and the result is rendered as
			// HTML in the result view.
			String strHTML=lotAdapter.getFontColor(rstA,rstB);
			
			holder.idxView.setText(idx);
			holder.titleView.setText(title);
			holder.codeView.setText(code);
			holder.resultView.setText(Html.fromHtml(strHTML));
			holder.timeView.setText(time);
			// Listeners are replaced on every bind so position matches the row's current place,
			// not the one it was created for.
			holder.memoButton.setOnClickListener(new EditMemoClickListener(btnAdapter.this, position));
			holder.deleteButton.setOnClickListener(new DeleteClickListener(btnAdapter.this, position));
		}
		return view;
	}
	
}

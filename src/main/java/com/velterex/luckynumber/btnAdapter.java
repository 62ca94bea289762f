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
	public View getView(final int idx, View convertView, ViewGroup parent) {
		View view = null;
        if (convertView != null) {
            view = convertView;
            // A recycled row already carries the holder set by setTag below, so the view lookups
            // are skipped.
            holder = (ViewHolder)view.getTag();
        } else {
            view = inflater.inflate(R.layout.myrec_item, null);
            holder = new ViewHolder(this);
            // The to array must hold at least seven ids in this order: number, poem, fortune,
            // title, detail, detail button, close button. With fewer, this throws
            // ArrayIndexOutOfBoundsException.
            holder.numberView =(TextView)view.findViewById(toIds[0]);
            holder.poemView=(TextView)view.findViewById(toIds[1]);
            holder.fortuneView=(TextView)view.findViewById(toIds[2]);
            holder.titleView=(TextView)view.findViewById(toIds[3]);
            holder.detailView=(TextView)view.findViewById(toIds[4]);
            holder.detailButton=(Button)view.findViewById(toIds[5]);
            holder.closeButton=(Button)view.findViewById(toIds[6]);
            view.setTag(holder);
        }
		Map<String, Object> data = items.get(idx);
		// A null entry leaves a recycled row showing its previous content.
		if(data!=null)
		{
			String number=(String)data.get(fromKeys[0]);
			String poem=(String)data.get(fromKeys[1]);
			String fortune=(String)data.get(fromKeys[2]);
			String title=(String)data.get(fromKeys[3]);
			String detail=(String)data.get(fromKeys[4]);
			String btn1=(String)data.get(fromKeys[5]);
			String btn2=(String)data.get(fromKeys[6]);
			
			// The title and detail are merged by lotAdapter.getFontColor, and the result is
			// rendered as HTML in the title view.
			String strHTML=lotAdapter.getFontColor(title,detail);
			
			holder.numberView.setText(number);
			holder.poemView.setText(poem);
			holder.fortuneView.setText(fortune);
			holder.titleView.setText(Html.fromHtml(strHTML));
			holder.detailView.setText(btn2);
			// Listeners are replaced on every bind so idx matches the row's current position, not
			// the one it was created for.
			holder.detailButton.setOnClickListener(new EditMemoClickListener(btnAdapter.this, idx));
			holder.closeButton.setOnClickListener(new DeleteClickListener(btnAdapter.this, idx));
		}
		return view;
	}
	
}

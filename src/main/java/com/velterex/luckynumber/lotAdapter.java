/*
 * Renders each map in data as one lotinfo row: a name in the first TextView and, in the second, a
 * number followed by a colored description in parentheses. getView reads keys 0, 1 and 2 of from
 * and view ids 0 and 1 of to, so from needs at least three entries and to at least two. Rows are
 * recycled by storing an ItemViewHolder as the view's tag.
 */
package com.velterex.luckynumber;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

public class lotAdapter extends BaseAdapter {
    
    /**
     * Holds the holder of the row most recently passed to getView; it is reassigned on every call.
     */
    private ItemViewHolder holder;
    
    private ArrayList<Map<String, Object>> data;
    private Context context;
    private LayoutInflater inflater;
    private int[] viewIds;
    private String[] mapKeys;
    
    public lotAdapter(Context c, ArrayList<Map<String, Object>> data, int resource, String[] from, int[] to) {
         
        this.data = data;
        context = c;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         
        // The copies keep later changes to the caller's arrays from affecting the adapter.
        mapKeys = new String[from.length];
        viewIds = new int[to.length];
        System.arraycopy(from, 0, mapKeys, 0, from.length);
        System.arraycopy(to, 0, viewIds, 0, to.length);
    }
 
    // Builds "key (val)" HTML with val colored by its kind: 吉 orange-red, 凶 silver, anything else green
    public static String getFontColor(String key, String val)
    {
        // For example, key "7" and val "吉" give 7 (<font color=#ff4500>吉</font>).
        String tag;
        
        if (val.equals("吉"))
        {
        	tag = key + " (" + "<font color=#ff4500>" + val + "</font>" + ")";
        }
        else
        if (val.equals("凶"))
        {
        	tag = key + " (" + "<font color=silver>" + val + "</font>" + ")";
        }
        else
        {
        	tag = key + " (" + "<font color=green>" + val + "</font>" + ")";
        }
		return tag;
    }
    
    
    @Override
    public int getCount() {
        return data.size();
    }
 
    @Override
    public Object getItem(int position) {
        
        return data.get(position);
    }
 
    @Override
    public long getItemId(int position) {
        
        // The row index doubles as the id, so an item's id shifts when earlier items are removed.
        return position;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         
        View layout = convertView;
        // A recycled row already carries its holder as its tag, set when it was first inflated
        // below.
        if (layout != null) {
            holder = (ItemViewHolder) layout.getTag();
        }else{
            layout = inflater.inflate(R.layout.lotinfo, null);
            holder = new ItemViewHolder(this);
            holder.firstText = (TextView) layout.findViewById(viewIds[0]);
            holder.secondText = (TextView) layout.findViewById(viewIds[1]);
            layout.setTag(holder);
        }
         
        Map<String, Object> item = data.get(position);
        if (item != null) {
            // Appending "" turns a missing key into the text "null" instead of throwing.
            String name = item.get(mapKeys[0]) + "";
            String num = item.get(mapKeys[1]) + "";
            String desc = item.get(mapKeys[2]) +"";
            
            String newtag = getFontColor (num,desc);
            holder.firstText.setText(name);
            holder.secondText.setText(Html.fromHtml(newtag));
        }
        return layout;
    }
}

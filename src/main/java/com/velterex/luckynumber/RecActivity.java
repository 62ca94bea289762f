/*
 * Lists every row of the rec table. It loads all rows through SQL_REC.slt_recAll, copies each into
 * a map keyed by column name, and binds the list to a btnAdapter with the list_btn_row layout.
 * With an empty table no adapter is set and the list stays empty. The cursor and database are
 * closed in both cases.
 */
package com.velterex.luckynumber;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecActivity extends Activity
{
	public Context context ;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		//context
		context = this;

		//find db
		SQL_REC my_db = new SQL_REC(context);
		Cursor c_rec = my_db.slt_recAll();

		//顯示list
		setContentView(R.layout.activity_rec);

		//取出資料，輸出每一筆資料
		if (c_rec.moveToFirst())
		{
			//資料放進去arraylist
			ArrayList<Map<String,Object>> datalist = new ArrayList<Map<String,Object>>();
			// Iterates getCount times, advancing by hand after the initial moveToFirst.
			for (int i = 0; i < c_rec.getCount(); i++)
			{
				Map<String,Object> datamap=new HashMap<String,Object>();
				datamap.put("idx",  c_rec.getString(c_rec.getColumnIndex("idx")));
				datamap.put("title", c_rec.getString(c_rec.getColumnIndex("title")));
				datamap.put("code", c_rec.getString(c_rec.getColumnIndex("code")));
				datamap.put("rstA", c_rec.getString(c_rec.getColumnIndex("rstA")));
				datamap.put("rstB", c_rec.getString(c_rec.getColumnIndex("rstB")));
				datamap.put("memo", c_rec.getString(c_rec.getColumnIndex("memo")));
				datamap.put("time",c_rec.getString(c_rec.getColumnIndex("time")));
				datalist.add(datamap);
				c_rec.moveToNext();
			}

			// The key array and view-ID array passed to btnAdapter line up by position, for
			// example "code" with R.id.preX and "time" with R.id.btnRstB.
			ListView listgroup = (ListView) findViewById(R.id.listrec);

			//資料容器
			btnAdapter  adapter = new btnAdapter(context, datalist, R.layout.list_btn_row,
					new String[]{
					"idx",
					"title",
					"code",
					"rstA",
					"rstB",
					"memo",
					"time"
				},
					new int[]{
					R.id.list_tag,
					R.id.btn_title,
					R.id.preX,
					R.id.btn_time,
					R.id.btnRstA,
					R.id.preB,
					R.id.btnRstB
				}
			);

			listgroup.setAdapter(adapter);
		}
		c_rec.close();
		my_db.close();
	}
}

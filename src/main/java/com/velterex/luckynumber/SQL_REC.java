/*
 * Wraps the "rec_db" SQLite file, which holds the rec table of saved results and the eng table of
 * per-letter stroke counts. The constructor opens writable and readable handles at once, so each
 * instance is ready for its insert, update, delete and select methods until close. Each write
 * calls markTableChanged, which records a content URI for the first changed table only; close then
 * sends a single change notification for it. onCreate creates nothing, so the tables must already
 * exist in the file that MainActivity's copyDatabaseIfMissing puts in place. The select methods
 * return open cursors that the caller must close.
 */
package com.velterex.luckynumber;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SQL_REC extends SQLiteOpenHelper{

	public static final String DATABASE_RECORD_NAME = "rec_db";

	/**
	 * Static, so each new instance overwrites the context and package name used by every
	 * instance's notification.
	 */
	private static Context appContext = null;
	private static String packageName;
	private boolean changePending = false;
	private Uri notifyUri = null; 

	private SQLiteDatabase writableDb;
	private SQLiteDatabase readableDb;

	public static String SYS_DB_PATH = null;

	public interface ATTACH
	{
		String ALIAS_SYS = "SYS";
	}

	//增加其他的Table可加入在下面的interface內
	public interface TABLE
	{
		String REC = "rec";
		String ENG = "eng";
	}

	public long insert_rec(Context context, String rec_code, String rec_rst_A, String rec_rst_B, String rec_title)
	{
		//新增資料至DB
		SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
		long nextQid = -1;

		ContentValues cv = new ContentValues();
		cv.put("title", rec_title);
		cv.put("code", rec_code);
		cv.put("rstA", rec_rst_A);
		cv.put("rstB", rec_rst_B);
		cv.put("time", sdf_time.format(new Date(System.currentTimeMillis())));

		// SQLiteDatabase.insert returns the new row ID, or -1 if the insert fails.
		nextQid = writableDb.insert(SQL_REC.TABLE.REC, null, cv);
		markTableChanged(SQL_REC.TABLE.REC);

		return nextQid;
	}

	public void clean_rec(String idx)
	{
		String[] strAryPara2= new String[1];  

		strAryPara2[0] = idx;

		// idx is bound as an argument instead of being placed in the SQL text.
		writableDb.delete(SQL_REC.TABLE.REC, "idx=?", strAryPara2);
		markTableChanged(SQL_REC.TABLE.REC);
	}

	/**
	 * Sets the memo of the row with this idx. A null idx skips the update.
	 */
	public void update_rec(String idx, String memo)
	{
		if (idx != null)
		{
			//更新資料的時間
			SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);

			//條件參數
			String[] strAryPara= new String[1];  
			strAryPara[0] = idx;

			ContentValues cv = new ContentValues();
			cv.put("memo", memo);
			cv.put("time", sdf_time.format(new Date(System.currentTimeMillis())));

			//執行更新
			writableDb.update(SQL_REC.TABLE.REC, cv, "idx=?", strAryPara);
			markTableChanged(SQL_REC.TABLE.REC);
		}
	}

	public void update_eng(String idx, String stroke_count)
	{
		if (idx != null)
		{
			//條件參數
			String[] strAryPara= new String[1];  
			strAryPara[0] = idx;

			ContentValues cv = new ContentValues();
			cv.put("stroke_count", stroke_count);

			//執行更新
			writableDb.update(SQL_REC.TABLE.ENG, cv, "idx=?", strAryPara);
			markTableChanged(SQL_REC.TABLE.ENG);
		}
	}


	public Cursor slt_eng(String alphabet)
	{
		//選Table
		Cursor cursor = readableDb.rawQuery("select * from "+ TABLE.ENG +" where alphabet=?", new String[]{String.valueOf(alphabet)});
		return cursor;
	}

	public Cursor slt_recAll()
	{
		//選Table - rawQuery
		Cursor cursor = readableDb.rawQuery("select * from "+ TABLE.REC, null);
		return cursor;
	}

	public Cursor slt_rec(String idx)
	{
		//選Table
		Cursor cursor = readableDb.rawQuery("select * from "+ TABLE.REC +" where idx=?", new String[]{String.valueOf(idx)});
		return cursor;
	}

	public SQL_REC(Context context)
	{
		// The version is fixed at 1, so the empty onUpgrade is never reached with a different
		// version.
		super(context, DATABASE_RECORD_NAME, null, 1);
		appContext = context;
		packageName = appContext.getPackageName();
		changePending = false;

		//取得資料庫
		writableDb = getWritableDatabase();
		readableDb = getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{

	}

	/**
	 * Only the first change before close is recorded. Example: update_eng followed by insert_rec
	 * notifies only the eng URI.
	 */
	private void markTableChanged(String name)
	{
		if(!changePending)
		{
			changePending = true;
			notifyUri = Uri.parse("content://"+packageName+"/"+DATABASE_RECORD_NAME+"/"+name);
		}
	}

	@Override
	public void close()
	{
		super.close();

		// The flag is reset after notifying, so the next write after close records a fresh URI.
		if(notifyUri != null && appContext != null && changePending)
		{
			changePending = false;
			appContext.getContentResolver().notifyChange(notifyUri, null);
		}
	}

	public void attachDB(String db_file_absolutePath, String db_alias_name)
	{
		// The path is wrapped in single quotes and the alias is inserted as a bare name.
		String sSQL = "attach database '"+ db_file_absolutePath +"' as "+ db_alias_name +";" ;
		this.exec(sSQL);
	}

	public void detachDB(String db_alias_name)
	{
		String sSQL = "detach database " + db_alias_name ;
		this.exec(sSQL);
	}

	public void exec (String sSQL)
	{
		// Every statement, including ATTACH and DETACH, runs on the readable handle.
		readableDb.execSQL( sSQL );
	}
}

/*
 * Copies a database packaged as an asset with a .jpg suffix into the app's database directory,
 * checks whether that database already opens, and can copy it out to a folder on external storage
 * under a .jpg name. The constructor opens the asset stream once. checkDB and copyDB_rename share
 * that single stream, and a successful check or a finished copy closes it.
 */
package com.velterex.luckynumber;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class CopyRawDBtoAPK {
	public int size ;
	private Context context;
	/**
	 * Static, so every instance shares the path set by the most recent constructor call.
	 */
	private static String databasePath;
	private static  String sdCardPath; 
	private InputStream assetStream;
	private AssetManager assets;
	private String[] assetNames=null;
    public CopyRawDBtoAPK(Context context, String assetName) {
    	this.context= context;
		databasePath = context.getDatabasePath(assetName).getParent()+"/";
		sdCardPath = getSDCardPath();
		assets = context.getAssets(); 
		try {
			assetNames = assets.list("");
			Arrays.sort(assetNames);
			assetStream = assets.open(assetName+".jpg");
			size =assetStream.available();
			Log.e("In Assets DATABASE_SIZE:",size+"");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public boolean checkDB(String dbName){
		SQLiteDatabase checkDB =null;
		try {
	         // Opening read-only succeeds only for an existing, openable database. On success the
	         // asset stream is also closed, so copyDB_rename can no longer read from it
	         // afterwards.
	         checkDB = SQLiteDatabase.openDatabase(databasePath + dbName, null,SQLiteDatabase.OPEN_READONLY);
	         if(checkDB!=null){
	        	 assetStream.close();
	        	 checkDB.close();
	         }
		} catch (SQLiteException e) {
		      
		} catch(IOException e){  
	     } 

	    return checkDB != null ;
	}

	public void copyAPKDBtoSD_rename(String dbName){
		String path = context.getDatabasePath(dbName).getParent()+"/";
		try {
			File sdCardFile = new File(sdCardPath);
			if(!sdCardFile.exists()){
				sdCardFile.mkdir();
			}
			try (InputStream in = new FileInputStream(path+dbName);
					OutputStream out = new FileOutputStream(sdCardPath+dbName+".jpg")) {
				byte[] buffer = new byte[8192];
				int read = 0;
				while((read = in.read(buffer)) > 0){
					out.write(buffer,0, read);
					out.flush();
				}
			}
		} catch (FileNotFoundException e) {
			Log.e("FileNotFoundException", ""+e);
			e.printStackTrace();
		} catch (IOException e) {
			Log.e("IOException", ""+e);
			e.printStackTrace();
		}
	}
	
	public void copyDB_rename(String dbName){
		File file =new File(databasePath);
		if(!file.exists()){
			file.mkdir();
		}
		// For dbName "names" the replace looks for "names.jpg", which is not found, so the file
		// written is databasePath + "names".
		String outFileName = databasePath + dbName.replace(dbName+(".jpg"), dbName);
		try {
			if(assetStream!=null){
				// Try-with-resources closes the shared asset stream, so that stream can serve only
				// one copy.
				try (InputStream in = assetStream;
						OutputStream out = new FileOutputStream(outFileName)) {
					byte[] buffer = new byte[8192];
					int length = 0;
					while ((length = in.read(buffer))>0){
						out.write(buffer,0, length);
						out.flush();
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public String getSDCardPath(){
		boolean exist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		// Uses external storage when it is mounted and the download cache directory otherwise, and
		// appends the fixed subfolder in both cases.
		String sdpath = exist ? Environment.getExternalStorageDirectory().getAbsolutePath():Environment.getDownloadCacheDirectory().getAbsolutePath();
		return sdpath + "/DCIM/GlobalWeather/"; 
	}
}

/*
 * Registers the device with Google Cloud Messaging off the UI thread, sends the ID to a server
 * through the shared GCMCheck, and saves it in preferences when the server answers "SUCCESS".
 * doInBackground runs registerDevice, and its string reaches onRegistrationResult on the UI thread
 * through onPostExecute. The registrationId field carries the ID between those two steps.
 */
package com.velterex.luckynumber;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

class GcmRegisterTask extends AsyncTask<Void, Void, String>
{
	/**
	 * GCM register id 
	 */
	String registrationId;
	
	final GCMCheck gcmCheck;
	
	GcmRegisterTask(GCMCheck gcmCheck)
	{
		super();
		this.gcmCheck = gcmCheck;
	}

	/**************
	 * 註冊裝置
	 * ************/
	private String registerDevice(Void... params) 
	{
		String rst = null;

		try {   
			// The GoogleCloudMessaging instance is created lazily and stored back on gcmCheck, so
			// later registrations reuse it.
			if (gcmCheck.gcm == null) 
			{
				gcmCheck.gcm = GoogleCloudMessaging.getInstance(gcmCheck.context);
			}
			registrationId = gcmCheck.gcm.register(gcmCheck.senderId);

			Log.e("registerInBackground", "Device registered");

			//反饋註冊ID給伺服器
			rst = gcmCheck.sendRegistrationIdToServer(registrationId);

		} catch (IOException ex) {
			Log.e("registerInBackground", "Error :" + ex.getMessage());
		}

		// Stays null when an IOException is thrown during registration or sending, which
		// onRegistrationResult logs as unknown.
		return rst;
	}

	/**
	 * 處理收到的結果
	 */
	private void onRegistrationResult(String rstStr)
	{
		if(rstStr == null)
		{
			Log.e("onPostExecute",  "strUnknow");
		}
		else if(rstStr.equals("SUCCESS"))
		{
			//檢查註冊ID
			if(registrationId != null)
			{
				//將回傳的註冊 ID，儲存於您裝置的 Preference 當中。
				PrefSystem.setRegistrationId(gcmCheck.context, registrationId);
			}

			Log.e("onPostExecute",  "strFeedbackOk");
		}
		else if(rstStr.equals("ILLEGAL"))
		{
			Log.e("onPostExecute",  "strFeedbackIllegal");
		}
		else if(rstStr.equals("FAILED"))
		{
			Log.e("onPostExecute",  "strFeedbackFailed");
		}
	}

	@Override
	protected String doInBackground(Void... params)
	{
		return registerDevice(params);
	}

	@Override
	protected void onPostExecute(String result)
	{
		onRegistrationResult(result);
	}
}

package com.velterex.luckynumber;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Push registration: checks Play services, registers in the background through GcmRegisterTask
 * and reports the id to the registration server named by the gcm_server_url setting.
 */
class GCMCheck
{
	final Context context;

	GoogleCloudMessaging gcm;

	/**
	 * GCM sender id (project number)
	 */
	final String senderId;

	GCMCheck(Context context)
	{
		this.context = context;
		this.senderId = context.getString(R.string.gcm_sender_id);
	}

	/**
	 * True only when Play services are present on the device.
	 */
	boolean checkPlayServices()
	{
		return GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
	}

	void registerInBackground()
	{
		new GcmRegisterTask(this).execute();
	}

	/**
	 * POSTs regId to the server and returns its answer (SUCCESS, ILLEGAL or FAILED), trimmed.
	 */
	String sendRegistrationIdToServer(String regId) throws IOException
	{
		byte[] body = ("regId=" + URLEncoder.encode(regId, "UTF-8")).getBytes("UTF-8");
		HttpURLConnection conn = (HttpURLConnection) new URL(context.getString(R.string.gcm_server_url)).openConnection();
		try {
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(body);
			out.close();

			InputStream in = conn.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) > 0) {
				answer.write(buffer, 0, read);
			}
			in.close();
			return answer.toString("UTF-8").trim();
		} finally {
			conn.disconnect();
		}
	}
}

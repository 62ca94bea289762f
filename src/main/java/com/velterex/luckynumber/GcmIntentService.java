/*
 * Turns a push intent that carries a "message" extra into a notification and a short sound.
 * onHandleIntent runs on the IntentService worker thread. It posts the notification, starts
 * playback, and then releases the wake lock that GcmBroadcastReceiver took, whether or not a
 * message was present.
 */
package com.velterex.luckynumber;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;

/**
 * Shows a push message as a notification that opens MainActivity and plays the notification
 * sound, which MediaStopThread stops after about 5 s.
 */
public class GcmIntentService extends IntentService
{
	/**
	 * The id is fixed, so each new push replaces the previous notification instead of adding
	 * another.
	 */
	public static final int NOTIFICATION_ID = 1;

	MediaPlayer mediaPlayer;

	public GcmIntentService()
	{
		super("GcmIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		String message = intent.getStringExtra("message");
		if (message != null)
		{
			sendNotification(message);
			playSound();
		}
		// Without this call the wake lock taken by startWakefulService would stay held.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	private void sendNotification(String message)
	{
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
				.setSmallIcon(android.R.drawable.stat_notify_chat)
				.setContentTitle(getString(R.string.app_name))
				.setContentText(message)
				.setAutoCancel(true)
				.setContentIntent(contentIntent);

		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(NOTIFICATION_ID, builder.build());
	}

	private void playSound()
	{
		mediaPlayer = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		// create returns null when the sound cannot be prepared; then nothing plays and no stop
		// thread starts.
		if (mediaPlayer != null)
		{
			mediaPlayer.start();
			new MediaStopThread(this).start();
		}
	}
}

/*
 * Robolectric tests of push registration and delivery. A RegistrationServer listens on the port
 * that gcm_server_url names and writes received ids to a store file. launch runs MainActivity's
 * background registration to the end, so each test can check the stored id and the store right
 * afterwards. The delivery tests send a broadcast that reaches GcmIntentService, then check the
 * notification and the sound.
 */
package com.velterex.luckynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;

import com.velterex.luckynumber.server.RegistrationServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private RegistrationServer server;

	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the registration server on the port the gcm_server_url setting names. */
	private void startServer(File store) throws Exception {
		// Only the port is taken from the URL; the store file is where the test later reads the
		// registered id.
		server = new RegistrationServer(new URL(app.getString(R.string.gcm_server_url)).getPort(), store);
		server.start();
	}

	/** Launches MainActivity with background tasks run to the end before it returns. */
	private MainActivity launch() {
		// Running AsyncTask work on the calling thread makes registration finish inside launch,
		// and idling the main looper then delivers onPostExecute.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MainActivity activity = MainPage.launch().activity;
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@After
	public void stopServer() {
		// This is null when the test never started a server.
		if (server != null) {
			server.stop();
		}
	}

	@Test
	public void startRegistersOnceAndStoresTheId() throws Exception {
		File store = new File(folder.getRoot(), "ids.txt");
		startServer(store);
		MainPage.installPlayServices();

		MainActivity activity = launch();
		String id = PrefSystem.getRegistrationId(activity);
		// The id is expected to start with the sender id followed by the package name.
		assertTrue(id.startsWith(activity.getString(R.string.gcm_sender_id) + ":com.velterex.luckynumber:"));
		assertEquals(id, new String(Files.readAllBytes(store.toPath()), "UTF-8").trim());

		// A second launch finds the stored id and registers no more, so the store still has one
		// line.
		launch();
		assertEquals(id, PrefSystem.getRegistrationId(activity));
		assertEquals(1, Files.readAllLines(store.toPath()).size());
	}

	@Test
	public void answersOtherThanSuccessStoreNothing() throws Exception {
		MainPage.installPlayServices();
		// With no server running, the POST fails and nothing is stored.
		launch();
		assertEquals("", PrefSystem.getRegistrationId(app));

		// The store is pointed at the folder itself, and the id must still stay empty.
		startServer(folder.getRoot());
		launch();
		assertEquals("", PrefSystem.getRegistrationId(app));

		GcmRegisterTask task = new GcmRegisterTask(new GCMCheck(app));
		task.registrationId = "id";
		// Called directly, ILLEGAL and a null answer must both leave the stored id empty.
		task.onPostExecute("ILLEGAL");
		task.onPostExecute(null);
		assertEquals("", PrefSystem.getRegistrationId(app));
	}

	@Test
	public void withoutPlayServicesNothingRegisters() throws Exception {
		File store = new File(folder.getRoot(), "ids.txt");
		startServer(store);

		MainActivity activity = launch();
		assertFalse(new GCMCheck(activity).checkPlayServices());
		// Without the package, no registration request reaches the server, so the store file is
		// never created.
		assertFalse(store.exists());
		assertEquals("", PrefSystem.getRegistrationId(activity));
	}

	@Test
	public void storedIdOfAnotherAppVersionCountsAsMissing() {
		PrefSystem.setRegistrationId(app, "old");
		assertEquals("old", PrefSystem.getRegistrationId(app));

		app.getSharedPreferences(PrefSystem.SharePref.WORLD_PREF, Context.MODE_PRIVATE).edit()
				.putInt(PrefSystem.SharePref.PROPERTY_APP_VERSION, PrefSystem.getVersionCode(app) + 1).commit();
		assertEquals("", PrefSystem.getRegistrationId(app));
	}

	private GcmIntentService deliver(String message) {
		// A 60000 ms media entry for the default notification sound lets MediaPlayer.create
		// succeed and keeps the sound playing well past the stop.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
				new ShadowMediaPlayer.MediaInfo(60000, 0));
		// The broadcast is expected to start GcmIntentService; the test takes that started intent
		// and runs onHandleIntent itself.
		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
				.addCategory("com.velterex.luckynumber").putExtra("message", message));
		shadowOf(Looper.getMainLooper()).idle();

		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
		GcmIntentService service = Robolectric.buildService(GcmIntentService.class, started).create().get();
		service.onHandleIntent(started);
		return service;
	}

	@Test
	public void pushMessageNotifiesAndSoundStopsAfterAboutFiveSeconds() throws Exception {
		GcmIntentService service = deliver("Lucky day");

		List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(1, posted.size());
		assertEquals("Lucky day", shadowOf(posted.get(0)).getContentText().toString());
		Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
		assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());

		MediaPlayer player = service.mediaPlayer;
		long start = System.currentTimeMillis();
		assertTrue(player.isPlaying());
		// Polls every 50 ms for up to 8 s; a stop after more than 4 s matches the wait of about 5
		// s.
		while (player.isPlaying() && System.currentTimeMillis() - start < 8000) {
			Thread.sleep(50);
		}
		long took = System.currentTimeMillis() - start;
		assertFalse(player.isPlaying());
		assertTrue("stopped after " + took + " ms", took > 4000);
	}

	@Test
	public void interruptStopsTheSoundAtOnce() throws Exception {
		GcmIntentService service = deliver("Lucky day");

		MediaStopThread stopper = new MediaStopThread(service);
		stopper.start();
		// Interrupting right after start must end the wait early and still stop the player within
		// the 1 s join.
		stopper.interrupt();
		stopper.join(1000);
		assertFalse(stopper.isAlive());
		assertFalse(service.mediaPlayer.isPlaying());
	}
}

/*
 * Robolectric tests of the saved-records feature. Each test launches MainActivity through
 * MainPage, puts rows into the records database with SQL_REC, and then drives RecActivity's list,
 * memo and delete dialogs, toasts and the database backup to external storage. The helpers below
 * share one pattern: they open their own SQL_REC, or build RecActivity themselves, so a test can
 * check the database directly against what the screen shows. The zero-count check in the first
 * test relies on each test starting with no saved records.
 */
package com.velterex.luckynumber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

	/**
	 * Stores "verse " + code as the verse, so code "15" with rstB "吉" later shows as "verse 15
	 * (吉)". Returns the index from insert_rec, which tests match against a row's list_tag or pass
	 * to memoOf.
	 */
	private static long insert(MainActivity activity, String code, String rstB, String title) {
		SQL_REC db = new SQL_REC(activity);
		long idx = db.insert_rec(activity, code, "verse " + code, rstB, title);
		db.close();
		return idx;
	}

	/**
	 * Gives null when no row has this index. The delete test relies on that to prove a row is
	 * gone.
	 */
	private static String memoOf(MainActivity activity, long idx) {
		Cursor c = new SQL_REC(activity).slt_rec(String.valueOf(idx));
		return c.moveToFirst() ? c.getString(c.getColumnIndex("memo")) : null;
	}

	/**
	 * Idles the main looper after the click, so any work the click posts to it runs before the
	 * caller asserts.
	 */
	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * setup() takes RecActivity through create, start and resume, so the list and its adapter are
	 * built before the view is looked up.
	 */
	private static ListView openRecords(MainActivity activity) {
		RecActivity rec = Robolectric.buildActivity(RecActivity.class).setup().get();
		return (ListView) rec.findViewById(R.id.listrec);
	}

	/**
	 * A second launch in the same test stands for a later start. The row inserted after the first
	 * launch must survive it.
	 */
	@Test
	public void firstStartInstallsTheDatabaseAndLaterStartsKeepIt() {
		MainActivity first = MainPage.launch().activity;
		assertEquals(0, new SQL_REC(first).slt_recAll().getCount());
		insert(first, "15", "吉", "a");

		MainActivity later = MainPage.launch().activity;
		assertEquals(1, new SQL_REC(later).slt_recAll().getCount());
	}

	@Test
	public void recordsButtonWithoutRecordsToasts() {
		MainPage page = MainPage.launch();
		page.click(R.id.imgbtn_dot_rec);

		assertEquals(page.activity.getString(R.string.warning_my_records_empty), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(page.activity).getNextStartedActivity());
	}

	/**
	 * Searching "15" and ticking cbx_dot_save is what saves a record here, so the records button
	 * then starts RecActivity.
	 */
	@Test
	public void recordsButtonOpensTheRecordsScreen() {
		MainPage page = MainPage.launch();
		page.search("15");
		page.click(R.id.cbx_dot_save);
		page.click(R.id.imgbtn_dot_rec);

		assertEquals(RecActivity.class.getName(),
				shadowOf(page.activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void recordsScreenListsEveryRecord() {
		MainActivity activity = MainPage.launch().activity;
		long idx = insert(activity, "15", "吉", "王大明");
		insert(activity, "20", "凶", "20");

		ListView list = openRecords(activity);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(String.valueOf(idx), ((TextView) row.findViewById(R.id.list_tag)).getText().toString());
		assertEquals("王大明", ((TextView) row.findViewById(R.id.btn_title)).getText().toString());
		assertEquals("15", ((TextView) row.findViewById(R.id.preX)).getText().toString());
		assertEquals("verse 15 (吉)", ((TextView) row.findViewById(R.id.btn_time)).getText().toString());
		// The text must begin with a date such as 2024-05-01, then a space, then further time
		// text.
		assertTrue(((TextView) row.findViewById(R.id.btnRstA)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d .+"));
	}

	/**
	 * With no records, the list view exists but is given no adapter at all, not an empty one.
	 */
	@Test
	public void recordsScreenWithoutRecordsShowsItsEmptyList() {
		ListView list = openRecords(MainPage.launch().activity);

		assertNotNull(list);
		assertNull(list.getAdapter());
	}

	/**
	 * The memo dialog opened from preB starts empty. OK saves the text trimmed: "  lucky day  "
	 * becomes "lucky day". Reopening shows the stored memo, and Cancel leaves it unchanged.
	 */
	@Test
	public void memoIsSavedTrimmedAndCancelStoresNothing() {
		MainActivity activity = MainPage.launch().activity;
		long idx = insert(activity, "15", "吉", "a");
		ListView list = openRecords(activity);
		View row = list.getAdapter().getView(0, null, list);

		row.findViewById(R.id.preB).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		EditText memo = (EditText) dialog.findViewById(R.id.memo);
		assertEquals("", memo.getText().toString());
		memo.setText("  lucky day  ");
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("lucky day", memoOf(activity, idx));
		assertEquals(activity.getString(R.string.info_save_success), ShadowToast.getTextOfLatestToast());

		row.findViewById(R.id.preB).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		memo = (EditText) dialog.findViewById(R.id.memo);
		assertEquals("lucky day", memo.getText().toString());
		memo.setText("other");
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("lucky day", memoOf(activity, idx));
	}

	/**
	 * Position 1 is the second record, so only that row may be deleted. Cancel keeps both rows;
	 * confirming removes that row alone.
	 */
	@Test
	public void deleteAsksFirstAndCancelKeepsTheRecord() {
		MainActivity activity = MainPage.launch().activity;
		insert(activity, "15", "吉", "a");
		long second = insert(activity, "20", "凶", "b");
		ListView list = openRecords(activity);
		View row = list.getAdapter().getView(1, null, list);

		row.findViewById(R.id.btnRstB).performClick();
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, new SQL_REC(activity).slt_recAll().getCount());

		row.findViewById(R.id.btnRstB).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.saveNumberDialogMsg), shadowOf(dialog).getMessage().toString());
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertNull(memoOf(activity, second));
		assertEquals(1, new SQL_REC(activity).slt_recAll().getCount());
		// The same list object, with no reopening, now holds one row, so deleting refreshes the
		// screen's adapter in place.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(activity.getString(R.string.info_clear_success), ShadowToast.getTextOfLatestToast());
	}

	/**
	 * External storage is mounted and DCIM is created first. The backup must then appear as
	 * DCIM/GlobalWeather/rec_db.jpg, byte for byte equal to the app's records database file.
	 */
	@Test
	public void backupCopiesTheDatabaseToExternalStorage() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity activity = MainPage.launch().activity;
		insert(activity, "15", "吉", "a");
		File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
		assertTrue(dcim.isDirectory() || dcim.mkdirs());

		new CopyRawDBtoAPK(activity, SQL_REC.DATABASE_RECORD_NAME).copyAPKDBtoSD_rename(SQL_REC.DATABASE_RECORD_NAME);

		File backup = new File(dcim, "GlobalWeather/rec_db.jpg");
		assertTrue(backup.exists());
		assertArrayEquals(Files.readAllBytes(activity.getDatabasePath(SQL_REC.DATABASE_RECORD_NAME).toPath()),
				Files.readAllBytes(backup.toPath()));
	}

	/**
	 * With external storage mounted but no DCIM folder, the copy must leave no backup file.
	 */
	@Test
	public void backupWithoutDcimWritesNothing() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity activity = MainPage.launch().activity;
		File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
		assertFalse(dcim.exists());

		new CopyRawDBtoAPK(activity, SQL_REC.DATABASE_RECORD_NAME).copyAPKDBtoSD_rename(SQL_REC.DATABASE_RECORD_NAME);

		assertFalse(new File(dcim, "GlobalWeather/rec_db.jpg").exists());
	}
}

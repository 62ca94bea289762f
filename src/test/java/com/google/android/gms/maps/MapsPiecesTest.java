/*
 * Robolectric tests for map pieces. They cover a GoogleMapOptions parcel round trip, the parcel
 * reader's handling of an unknown field id and of a corrupted block size, and how
 * OnMapReadyCallback instances given to a u before its delegate exists are served once it does,
 * with and without the Play services package installed.
 */
package com.google.android.gms.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.widget.FrameLayout;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapsPiecesTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private static GoogleMapOptions options(CameraPosition camera) {
		return new GoogleMapOptions(1, (byte) 1, (byte) 0, 3, camera, (byte) 1, (byte) 0, (byte) 1, (byte) 0,
				(byte) 1, (byte) 0, (byte) 1, (byte) 0);
	}

	/**
	 * writeParcelable leaves the position at the end, so it is reset to 0 before reading back.
	 */
	private static GoogleMapOptions roundTrip(GoogleMapOptions options) {
		Parcel parcel = Parcel.obtain();
		parcel.writeParcelable(options, 0);
		parcel.setDataPosition(0);
		return parcel.readParcelable(GoogleMapOptions.class.getClassLoader());
	}

	@Test
	public void optionsSurviveAParcelRoundTrip() {
		GoogleMapOptions read = roundTrip(options(new CameraPosition(12f, 30f, 90f)));

		assertEquals(1, read.a());
		byte[] flags = {read.b(), read.c(), read.d(), read.e(), read.f(), read.g(), read.h(), read.i(), read.j(), read.k()};
		// The ten byte arguments of options(), alternating 1 and 0, are expected back in argument
		// order.
		assertEquals("[1, 0, 1, 0, 1, 0, 1, 0, 1, 0]", java.util.Arrays.toString(flags));
		assertEquals(3, read.getMapType());
		assertEquals(12f, read.getCamera().zoom, 0f);
		assertEquals(30f, read.getCamera().tilt, 0f);
		assertEquals(90f, read.getCamera().bearing, 0f);

		// A null camera must also survive the round trip as null.
		assertNull(roundTrip(options(null)).getCamera());
	}

	@Test
	public void readerSkipsUnknownFieldsAndRejectsOverruns() {
		Parcel parcel = Parcel.obtain();
		int start = zzb.zzac(parcel);
		zzb.zzc(parcel, 1, 7);
		// Field id 99 sits between two known fields; reading must step past it and still pick up
		// the 2 written under id 4.
		zzb.zzc(parcel, 99, 5);
		zzb.zzc(parcel, 4, 2);
		zzb.zzH(parcel, start);
		parcel.setDataPosition(0);
		GoogleMapOptions read = GoogleMapOptions.CREATOR.zzeI(parcel);
		assertEquals(7, read.a());
		assertEquals(2, read.getMapType());
		// No value was written for this accessor, so -1 is expected.
		assertEquals(-1, read.b());

		// Overwriting the int just before start with 2 is expected to make the next read throw an
		// overread error.
		parcel.setDataPosition(start - 4);
		parcel.writeInt(2);
		parcel.setDataPosition(0);
		try {
			GoogleMapOptions.CREATOR.zzeI(parcel);
			fail("an overrun block was read");
		} catch (com.google.android.gms.common.internal.safeparcel.zza.zza expected) {
			assertTrue(expected.getMessage().startsWith("Overread allowed size end="));
		}
	}

	private static final class Recorder implements OnMapReadyCallback {
		final List<GoogleMap> maps = new ArrayList<>();

		@Override
		public void onMapReady(GoogleMap map) {
			maps.add(map);
		}
	}

	private void installPlayServices() {
		PackageInfo gms = new PackageInfo();
		gms.packageName = "com.google.android.gms";
		shadowOf(app.getPackageManager()).installPackage(gms);
	}

	@Test
	public void queuedCallbacksAreHandedOnOnceTheDelegateExists() {
		installPlayServices();
		u mapView = new u(new FrameLayout(app), app, options(null));
		Recorder first = new Recorder();
		Recorder second = new Recorder();
		// Both callbacks are given before onCreate, so neither may have a map yet.
		mapView.a(first);
		mapView.a(second);
		assertTrue(first.maps.isEmpty());

		mapView.onCreate(null);
		mapView.a();
		assertEquals(1, first.maps.size());
		assertEquals(1, second.maps.size());
		s delegate = mapView.zzqj();

		Recorder later = new Recorder();
		mapView.a(later);
		assertEquals(1, later.maps.size());
		assertEquals(1, first.maps.size());
		// A callback given after the delegate exists is served at once, and the same delegate is
		// kept rather than recreated.
		assertSame(delegate, mapView.zzqj());
	}

	@Test
	public void withoutPlayServicesCallbacksStayQueued() {
		u mapView = new u(new FrameLayout(app), app, options(null));
		Recorder waiting = new Recorder();
		mapView.a(waiting);

		mapView.onCreate(null);
		// Without the Play services package, onCreate leaves the delegate null and the callback
		// keeps waiting.
		assertNull(mapView.zzqj());
		assertTrue(waiting.maps.isEmpty());

		installPlayServices();
		// Once the package is installed, this call alone delivers the queued callback.
		mapView.a();
		assertEquals(1, waiting.maps.size());
	}
}

// Stand-in for the maps library's map (not served, and no map renderer is rebuilt): a plain class.
package com.google.android.gms.maps;

public final class GoogleMap {
}

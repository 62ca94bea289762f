// Stand-in for Play services' object wrapper type (not served).
package com.google.android.gms.dynamic;

public interface zzd {
}

// Stand-in for Play services' lifecycle delegate type (not served).
package com.google.android.gms.dynamic;

public interface LifecycleDelegate {
}

package com.velterex.luckynumber;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}

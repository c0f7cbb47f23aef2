package org.anddev.andengine.util;

import android.util.Log;

/** Stand-in for AndEngine's Debug log. */
public class Debug {
	public static void e(final String pMessage) {
		Log.e("AndEngine", pMessage);
	}
}

/*
 * Writes a message to the Android log at info level under one fixed tag.
 */
package com.belvetix.util;

import android.util.Log;

public class LogUtil {
	public static void log(String msg){
		Log.i("AppLog", msg);
	}
}

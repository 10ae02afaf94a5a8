/*
 * Shows a message as a short Android toast in the given context.
 */
package com.belvetix.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	public static void toast(Context context,CharSequence msg){
		Toast.makeText(context,msg, Toast.LENGTH_SHORT).show();
	}
}

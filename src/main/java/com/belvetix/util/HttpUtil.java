/*
 * Opens a connection to a URL and returns its response stream. For POST, the URL-encoded form body
 * is written first. Any exception prints its stack trace and makes the method return null.
 */
package com.belvetix.util;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class HttpUtil {
	
	// kvs holds alternating keys and values, sent as a form body for POST
	public static InputStream send(String host,HttpMethod httpMethod,String...kvs){
		try {
			URL url = new URL(host);
			
			URLConnection urlConnection = url.openConnection();
			// GET has no case, so it goes straight to reading the response.
			switch(httpMethod){
			case POST:
				StringBuilder stringBuilder = new StringBuilder();
				// Pairs are read two at a time, so "a","x y" becomes "a=x+y&". An odd count reads
				// past the end and ends in null.
				for (int i=0;i<kvs.length;i+=2) {
					stringBuilder.append(URLEncoder.encode(kvs[i],"UTF-8")+"="+URLEncoder.encode(kvs[i+1],"UTF-8")+"&");
				}
				
				urlConnection.setDoOutput(true);
				try (OutputStream outputStream = urlConnection.getOutputStream()) {
					outputStream.write(stringBuilder.toString().getBytes("UTF-8"));
					outputStream.flush();
				}
			}
			
			return urlConnection.getInputStream();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

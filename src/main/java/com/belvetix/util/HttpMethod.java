/*
 * Lists the two request kinds that HttpUtil.send switches on.
 */
package com.belvetix.util;

public enum HttpMethod{
	GET,
	POST;
}

/*
 * Tests HttpUtil, LogUtil and ToastUtil under Robolectric. Before each test a loopback HTTP server
 * starts and replies with the request method followed by the raw body, so assertions see exactly
 * what HttpUtil sent.
 */
package com.belvetix.util;

import static org.junit.Assert.*;

import android.util.Log;
import android.widget.Toast;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
	HttpServer server;
	String url;

	@Before
	public void start() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", e -> {
			byte[] echo = (e.getRequestMethod() + new String(e.getRequestBody().readAllBytes())).getBytes();
			e.sendResponseHeaders(200, echo.length);
			e.getResponseBody().write(echo);
			e.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void get() throws Exception {
		assertEquals("GET", new String(HttpUtil.send(url, HttpMethod.GET).readAllBytes()));
	}

	@Test
	public void post() throws Exception {
		// The echo shows each pair URL-encoded, with space as "+" and "&" as "%26", and a trailing
		// "&".
		assertEquals("POSTa=1&b=2+%26&", new String(HttpUtil.send(url, HttpMethod.POST, "a", "1", "b", "2 &").readAllBytes()));
		// An odd count of key/value arguments makes send return null.
		assertNull(HttpUtil.send(url, HttpMethod.POST, "a"));
	}

	@Test
	public void log() {
		LogUtil.log("hi");
		ShadowLog.LogItem item = ShadowLog.getLogsForTag("AppLog").get(0);
		// Joining priority and message checks both in one assertion.
		assertEquals(Log.INFO + "hi", item.type + item.msg);
	}

	@Test
	public void toast() {
		ToastUtil.toast(RuntimeEnvironment.getApplication(), "hi");
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
	}
}

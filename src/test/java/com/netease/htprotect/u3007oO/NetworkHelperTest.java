/*
 * Tests three helpers against a local HttpServer that echoes the request method, the X-Token
 * header and the request body. The u3007O8 helper blocks until a network is granted. So cellular()
 * runs it on a second thread, finds the callback it registered through Robolectric's
 * ConnectivityManager shadow, and hands that callback a Network. The u3007Ooo overloads go over
 * the default route, and O8u3007oO8u300788 reads a stream into bytes. Each test gets a fresh
 * server from startServer, which stopServer stops.
 */
package com.netease.htprotect.u3007oO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {

    private HttpServer server;
    private String base;
    /**
     * Volatile because the handler writes it on the server's thread and the test thread reads it
     * afterwards.
     */
    private volatile String seen;
    /**
     * Static because the anonymous Network in the static cellular() writes it; it holds the last
     * host looked up through the granted network.
     */
    private static String resolvedOnCell;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, so base must be built from the bound address
        // afterwards.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Replies with what it received; /missing answers 404.
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Token") + " " + body;
            byte[] reply = ("reply to " + seen).getBytes(StandardCharsets.UTF_8);
            // The content length is the reply's byte count, so a 404 still carries the echo text
            // as its body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static HashMap headers() {
        HashMap headers = new HashMap();
        headers.put("X-Token", "t1");
        return headers;
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Runs the blocking cellular request and, as the system would, grants it a network. */
    private static byte[] cellular(int mode, byte[] body, String url) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Snapshot taken before the helper starts, so the set difference below holds only the
        // callback this request registers.
        Set<ConnectivityManager.NetworkCallback> earlier = new HashSet<>(shadowOf(cm).getNetworkCallbacks());
        FutureTask<byte[]> reply = new FutureTask<>(() -> u3007O8.O8〇oO8〇88(context, mode, body, url, headers(), 1));
        new Thread(reply).start();
        Set<ConnectivityManager.NetworkCallback> added = new HashSet<>();
        // Polls every 10 ms for up to 10 s; if nothing shows up, added stays empty and
        // iterator().next() throws NoSuchElementException.
        for (long deadline = System.currentTimeMillis() + 10_000;
                added.isEmpty() && System.currentTimeMillis() < deadline; Thread.sleep(10)) {
            added = new HashSet<>(shadowOf(cm).getNetworkCallbacks());
            added.removeAll(earlier);
        }
        // Robolectric's own Network resolves names through libcore, which the JVM lacks.
        Network cell = new Network(100) {
            @Override
            public InetAddress[] getAllByName(String host) throws UnknownHostException {
                resolvedOnCell = host;
                return InetAddress.getAllByName(host);
            }
        };
        // Called from the test thread, this stands in for the system's grant and is what unblocks
        // the helper.
        added.iterator().next().onAvailable(cell);
        // Waits at most 40 s, otherwise TimeoutException; a failure inside the helper surfaces as
        // ExecutionException.
        return reply.get(40, TimeUnit.SECONDS);
    }

    @Test
    public void cellularRequestRunsPostOrGetOnTheGrantedNetwork() throws Exception {
        byte[] posted = cellular(1, "a=1".getBytes(StandardCharsets.UTF_8), base + "/post");
        assertEquals("reply to POST t1 a=1", text(posted));
        // Proves the hostname was resolved through the granted network's getAllByName, not the
        // default resolver.
        assertEquals("127.0.0.1", resolvedOnCell);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The helper must unregister its callback once done; a leftover callback would fail here.
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());

        // Mode 2 sends a GET with no body; a 404 comes back as the text "code:404", not the
        // server's body, while seen ends in a space for the empty body.
        assertEquals("code:404", text(cellular(2, null, base + "/missing")));
        assertEquals("GET t1 ", seen);

        // A null context yields null instead of throwing.
        assertNull(u3007O8.O8〇oO8〇88(null, 1, new byte[0], base, headers(), 1));
    }

    @Test
    public void defaultRouteRequestsReturnBodyOrInBandError() {
        assertEquals("reply to POST t1 b=2",
                text(u3007Ooo.O8〇oO8〇88(null, "b=2".getBytes(StandardCharsets.UTF_8), base + "/post", headers(), 1)));
        assertEquals("reply to GET t1 ", text(u3007Ooo.O8〇oO8〇88(null, base + "/get", headers(), 1)));
        // A URL without a scheme returns text beginning "Exception:" instead of throwing, for both
        // POST and GET overloads.
        assertTrue(text(u3007Ooo.O8〇oO8〇88(null, "x".getBytes(), "no-scheme", headers(), 1)).startsWith("Exception:"));
        assertTrue(text(u3007Ooo.O8〇oO8〇88(null, "no-scheme", headers(), 1)).startsWith("Exception:"));
    }

    @Test
    public void streamIsReadWholeAcrossChunks() {
        // Seed 7 makes the 2500 bytes repeatable; all of them must come back in order.
        byte[] data = new byte[2500];
        new Random(7).nextBytes(data);
        assertArrayEquals(data, O8u3007oO8u300788.O8〇oO8〇88(new ByteArrayInputStream(data)));
        assertNull(O8u3007oO8u300788.O8〇oO8〇88(null));
    }
}

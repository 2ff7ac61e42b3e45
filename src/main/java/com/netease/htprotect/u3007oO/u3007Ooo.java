/*
 * Performs single HTTP POST or GET requests, optionally bound to a given Android Network so that
 * the socket uses that network rather than the default route. Both methods open the connection
 * without a proxy, give HTTPS connections a fresh TLS socket factory, copy the headers, set the
 * timeouts and pass a 200 body to the stream reader in this package, which also closes that
 * stream. The connection is disconnected in finally on every path.
 */
package com.netease.htprotect.u3007oO;

import android.net.Network;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * These HTTP helpers report failures in-band. They return the body on status 200, otherwise the
 * bytes of "code:<status>" or "Exception:<message>".
 * A body that breaks off while being read gives null.
 */
public final class u3007Ooo {

    // POST 请求, 调用了 android.net.Network.openConnection 方式
    public static byte[] O8〇oO8〇88(Network network, byte[] postData, String path, HashMap header, int timeOut) {
        HttpURLConnection conn = null;

        try {
            URL url = new URL(path);
            // A null network falls back to the process's default route; the two branches differ
            // only in which network carries the socket.
            if (network != null) {
                // java.net.Proxy.NO_PROXY 防止HTTP请求被代理
                conn = (HttpURLConnection)network.openConnection(url, Proxy.NO_PROXY);
            } else {
                conn = (HttpURLConnection)url.openConnection(Proxy.NO_PROXY);
            }

            if (conn instanceof HttpsURLConnection) {
                // Null key and trust managers make the context use the platform defaults, so
                // certificate checks follow the system trust store.
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, null, new SecureRandom());
                SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                ((HttpsURLConnection)conn).setSSLSocketFactory(socketFactory);
            }

            conn.setRequestMethod("POST");
            // The header map must be non-null and its values must be Strings. Otherwise the
            // exception thrown here is caught below and returned as an "Exception:" reply.
            Set<String> keySet = header.keySet();
            for (String key : keySet) {
                conn.setRequestProperty(key, (String)header.get(key));
            }

            conn.setDoOutput(true);
            conn.setDoInput(true);
            // The connect timeout is fixed at 5 seconds. A read timeout is set only when timeOut
            // is 1; any other value leaves the connection's default.
            conn.setConnectTimeout(5000);
            if (timeOut == 1) {
                conn.setReadTimeout(5000);
            }

            conn.setUseCaches(false);
            // Fixed-length streaming sends Content-Length taken from postData.length without
            // buffering the body, so exactly that many bytes must be written. For example, a
            // 120-byte body is sent with a Content-Length of 120.
            conn.setFixedLengthStreamingMode(postData.length);
            DataOutputStream os = new DataOutputStream(conn.getOutputStream());
            os.write(postData);
            os.flush();
            os.close();
            // Reading the status code completes the request and parses the status line of the
            // reply.
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                return O8u3007oO8u300788.O8〇oO8〇88(conn.getInputStream());
            }

            // The text is encoded with the platform default charset, so a 404 status gives the 8
            // bytes of "code:404". A real body that starts with the same text cannot be told apart
            // from this reply.
            return ("code:" + responseCode).getBytes();
        } catch (Exception e) {
            // This catch covers malformed URLs, TLS setup, connect failures and I/O errors alike.
            return ("Exception:" + e.getMessage()).getBytes();
        } finally {
            if (conn != null) {
                // The body has already been fully read by this point, because the reader runs
                // before finally.
                conn.disconnect();
            }

        }
    }

    /**
     * GET variant that sets up the connection the same way but sends no body and no output flag.
     */
    public static byte[] O8〇oO8〇88(Network network, String path, HashMap headers, int timeOut) {
        HttpURLConnection conn = null;

        try {
            URL url = new URL(path);
            if (network != null) {
                conn = (HttpURLConnection)network.openConnection(url, Proxy.NO_PROXY);
            } else {
                conn = (HttpURLConnection)url.openConnection(Proxy.NO_PROXY);
            }

            if (conn instanceof HttpsURLConnection) {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, null, new SecureRandom());
                SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                ((HttpsURLConnection)conn).setSSLSocketFactory(socketFactory);
            }

            conn.setRequestMethod("GET");
            Set<String> keySet = headers.keySet();
            for (String key : keySet) {
                conn.setRequestProperty(key, (String)headers.get(key));
            }

            conn.setConnectTimeout(5000);
            if (timeOut == 1) {
                conn.setReadTimeout(5000);
            }

            conn.setUseCaches(false);
            int responseCode = conn.getResponseCode();
            // A non-200 status returns early with the status text, before the body stream is
            // opened.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return ("code:" + responseCode).getBytes();
            }

            return O8u3007oO8u300788.O8〇oO8〇88(conn.getInputStream());
        } catch (Exception e) {
            return ("Exception:" + e.getMessage()).getBytes();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }

        }
    }

    public static void O8〇oO8〇88(Network unused, byte[] unused2, String str, HashMap unused3, int m, float unused4, boolean unused5, short s, int m2) {
        double a1 = 42 * 210 + 210;
    }

    public static void O8〇oO8〇88(Network unused, String str, HashMap unused2, int m, short s, float unused3, byte unused4, boolean unused5) {
        double a1 = 42 * 210 + 210;
    }

    public static void O8〇oO8〇88(Network unused, byte[] unused2, String str, HashMap unused3, int m, boolean unused4, float unused5, int m2, short s) {
        double a1 = 42 * 210 + 210;
    }

    public static void O8〇oO8〇88(Network unused, byte[] unused2, String str, HashMap unused3, int m, boolean unused4, float unused5, short s, int m2) {
        double a1 = 42 * 210 + 210;
    }

    public static void O8〇oO8〇88(Network unused, String str, HashMap unused2, int m, boolean unused3, float unused4, short s, byte unused5) {
        double a1 = 42 * 210 + 210;
    }

    public static void O8〇oO8〇88(Network unused, String str, HashMap unused2, int m, short s, float unused3, boolean unused4, byte unused5) {
        double a1 = 42 * 210 + 210;
    }

}

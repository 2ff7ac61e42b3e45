package com.netease.htprotect.u3007oO;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class u3007O8 {

    /**
     * Sends the request over a cellular network and blocks for up to 30 seconds. It returns null
     * when the context is null or the reply breaks off while being read.
     */
    public static byte[] O8〇oO8〇88(Context context, int mode, byte[] postData, String httpUrl, HashMap headers, int timeOut) {
        if (context == null) {
            return null;
        } else {
            ConnectivityManager connMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // 请求蜂窝网络 (TRANSPORT_CELLULAR, NET_CAPABILITY_INTERNET), 最多等待30秒
            NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
            final CountDownLatch latch = new CountDownLatch(1);
            // The worker thread fills this holder. If the wait ends before the worker does, the
            // one-byte placeholder is returned instead of a reply.
            final byte[][] result = new byte[][]{new byte[1]};
            ConnectivityManager.NetworkCallback callback = new u3007o0u3007o0(mode, postData, httpUrl, headers, timeOut, result, latch);
            // Once the network is available, the callback runs the request on its own thread and
            // then counts the latch down.
            connMgr.requestNetwork(request, callback);

            try {
                // Whatever the holder contains is returned, whether the wait ends by countdown,
                // timeout or interruption.
                latch.await(30L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }

            // Release the request so that it stops holding the cellular network and does not count
            // toward the system's limit on outstanding requests.
            connMgr.unregisterNetworkCallback(callback);
            return result[0];
        }
    }


    public static void O8〇oO8〇88(Context unused, int POST, byte[] unused2, String str, HashMap unused3, int m, byte unused4, short s, String str2, boolean unused5) {
        double a1 = 42 * 210 + 210;
    }

    public static void O8〇oO8〇88(Context unused, int POST, byte[] unused2, String str, HashMap unused3, int m, boolean unused4, byte unused5, String str2, short s) {
        double a1 = 42 * 210 + 210;
    }

    public static void O8〇oO8〇88(Context unused, int POST, byte[] unused2, String str, HashMap unused3, int m, boolean unused4, String str2, short s, byte unused5) {
        double a1 = 42 * 210 + 210;
    }

}

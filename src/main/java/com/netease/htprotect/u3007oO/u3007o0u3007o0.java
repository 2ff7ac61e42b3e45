/*
 * Network callback that carries one request: its mode, body, URL, headers and timeout flag, plus
 * the caller's shared result slot and latch. Each call to onAvailable starts a worker thread for
 * the reported network.
 */
package com.netease.htprotect.u3007oO;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

final class u3007o0u3007o0 extends ConnectivityManager.NetworkCallback {
    final int O8〇oO8〇88;
    final byte[] 〇Ooo;
    final String 〇O8;
    final HashMap 〇o0〇o0;
    final int 〇oO;
    final byte[][] Oo0;
    final CountDownLatch 〇O;

    u3007o0u3007o0(int mode, byte[] postData, String httpUrl, HashMap headers, int timeOut, byte[][] result, CountDownLatch latch) {
        this.O8〇oO8〇88 = mode;
        this.〇Ooo = postData;
        this.〇O8 = httpUrl;
        this.〇o0〇o0 = headers;
        this.〇oO = timeOut;
        this.Oo0 = result;
        this.〇O = latch;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // The blocking HTTP call runs on its own thread instead of the callback thread, and that
        // thread reads this object's fields.
        new Thread(new u3007oO(this, network)).start();
    }
}

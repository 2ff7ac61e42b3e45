/*
 * Worker that sends the stored request over the given network, writes the reply into the caller's
 * one-element result array and then releases the latch the caller is waiting on.
 */
package com.netease.htprotect.u3007oO;

import android.net.Network;

final class u3007oO implements Runnable {
    final u3007o0u3007o0 〇Ooo;
    final Network O8〇oO8〇88;

    u3007oO(u3007o0u3007o0 callback, Network network) {
        this.〇Ooo = callback;
        this.O8〇oO8〇88 = network;
    }

    @Override
    public final void run() {
        try {
            byte[] result = new byte[0];
            // 1: POST, 2: GET
            if (this.〇Ooo.O8〇oO8〇88 == 1) {
                result = u3007Ooo.O8〇oO8〇88(this.O8〇oO8〇88, this.〇Ooo.〇Ooo, this.〇Ooo.〇O8, this.〇Ooo.〇o0〇o0, this.〇Ooo.〇oO);
            } else if (this.〇Ooo.O8〇oO8〇88 == 2) {
                result = u3007Ooo.O8〇oO8〇88(this.O8〇oO8〇88, this.〇Ooo.〇O8, this.〇Ooo.〇o0〇o0, this.〇Ooo.〇oO);
            }

            // The slot is written only when no exception escapes. A mode other than 1 or 2 stores
            // an empty array.
            this.〇Ooo.Oo0[0] = result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The countdown sits in finally so that the waiting caller wakes even if the request
            // threw; without it, the caller would block until its own timeout.
            this.〇Ooo.〇O.countDown();
        }

    }
}

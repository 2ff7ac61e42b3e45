/*
 * Generated integer resource ID for the launch background drawable.
 */
package com.valtatix.main;

public final class R$drawable {

    public static int launch_background = 2131230946;

    private R$drawable() {
    }
}

/*
 * Generated integer resource IDs for the launcher icon and launch image.
 */
package com.valtatix.main;

public final class R$mipmap {

    public static int ic_launcher = 2131689479;

    public static int launch_image = 2131689480;

    private R$mipmap() {
    }
}

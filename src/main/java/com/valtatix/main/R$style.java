/*
 * Generated integer resource IDs for the launch and normal themes.
 */
package com.valtatix.main;

public final class R$style {

    public static int LaunchTheme = 2131886345;

    public static int NormalTheme = 2131886356;

    private R$style() {
    }
}

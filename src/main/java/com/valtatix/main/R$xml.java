/*
 * Generated integer resource IDs for three XML resource files bundled with the app.
 */
package com.valtatix.main;

public final class R$xml {

    public static int network_security_config = 2132017154;

    public static int provider_install_paths = 2132017155;

    public static int x5webview_file_paths = 2132017162;

    private R$xml() {
    }
}

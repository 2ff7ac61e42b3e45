/*
 * Android entry activity whose screen and lifecycle come entirely from FlutterActivity.
 */
package com.valtatix.main;

import io.flutter.embedding.android.FlutterActivity;

public class MainActivity extends FlutterActivity {

}

/*
 * Stand-in for the Flutter engine's host activity. Flutter is an engine and renderer and is not
 * rebuilt here: this plain Activity only lets MainActivity compile and start.
 */
package io.flutter.embedding.android;

import android.app.Activity;

/**
 * Unlike Flutter's FlutterActivity, this empty body attaches no engine and sets no Flutter view.
 */
public class FlutterActivity extends Activity {
}

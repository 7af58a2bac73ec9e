/*
 * Stand-in for the Flutter engine's FlutterActivity. The engine is a host program and is not
 * rebuilt here: this is a plain activity, so that the launcher activity can be created, started
 * and resumed.
 */
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}

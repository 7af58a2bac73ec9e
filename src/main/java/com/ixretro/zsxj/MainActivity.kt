/*
 * Android activity hosting the Flutter UI, adding nothing to FlutterActivity's inherited behavior.
 */
package com.ixretro.zsxj

import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity()

// Stand-in for org.webrtc's renderer view: a plain SurfaceView that accepts a remote video track.
package org.webrtc

import android.content.Context
import android.view.SurfaceView

open class SurfaceViewRenderer(context: Context) : SurfaceView(context), VideoSink

// Stand-in for org.webrtc's VideoSink: no frames flow here.
package org.webrtc

interface VideoSink

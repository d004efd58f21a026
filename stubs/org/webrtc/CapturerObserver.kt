// Stand-in for org.webrtc's CapturerObserver: no frames flow here.
package org.webrtc

interface CapturerObserver

// Stand-in for org.webrtc's EGL wrapper: no GL here, so a context is only a token to pass on.
package org.webrtc

interface EglBase {
    class Context
}

/*
 * Lists the app's navigation routes. Three routes carry {accountId} and {streamName} placeholders,
 * which route(StreamingData) fills with URI-encoded values; on the other routes it returns the
 * route unchanged.
 */
package io.dolby.interactiveplayer.navigation

import android.net.Uri
import io.dolby.rtscomponentkit.domain.StreamingData

sealed class Screen(val route: String) {
    object RecentStreams : Screen("RecentStreams")
    object DetailInputScreen : Screen("DetailInputScreen")
    object SavedStreams : Screen("SavedStreams")
    object GlobalSettings : Screen("GlobalSettings")
    /**
     * For example, MultiStreamingScreen.route(StreamingData("abc", "my stream")) gives
     * "MultiStreamingScreen/abc/my%20stream". Encoding turns "/" into "%2F" so a value cannot
     * split the path, and it escapes braces so the first replacement never creates a second
     * placeholder.
     */
    object MultiStreamingScreen : Screen("MultiStreamingScreen/{accountId}/{streamName}")
    object SingleStreamingScreen : Screen("SingleStreamingScreen/{accountId}/{streamName}")
    object StreamSettings : Screen("StreamSettings/{accountId}/{streamName}")

    /**
     * Fills the `{accountId}` and `{streamName}` arguments of this route.
     */
    fun route(streamingData: StreamingData) = route
        .replace("{accountId}", Uri.encode(streamingData.accountId))
        .replace("{streamName}", Uri.encode(streamingData.streamName))
}

/*
 * Builds the app's navigation graph: one NavHost that starts at the recent-streams list and has a
 * composable destination for each Screen route. Each screen gets lambdas instead of the
 * controller, so a screen only reports a click and this function decides which route it leads to.
 * The streaming and stream-settings destinations read accountId and streamName from the back-stack
 * entry's arguments and pass them on as StreamingData. Both streaming screens share one
 * AppViewModel, and its picture-in-picture flag drives EnablePipMode after the graph.
 */
package io.dolby.interactiveplayer.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import io.dolby.interactiveplayer.detailInput.DetailInputScreen
import io.dolby.interactiveplayer.savedStreams.RecentStreamsScreen
import io.dolby.interactiveplayer.savedStreams.SavedStreamScreen
import io.dolby.interactiveplayer.settings.SettingsScreen
import io.dolby.interactiveplayer.streaming.multiview.MultiStreamingScreen
import io.dolby.interactiveplayer.streaming.multiview.SingleStreamingScreen
import io.dolby.interactiveplayer.utils.EnablePipMode
import io.dolby.rtscomponentkit.domain.StreamingData

@Composable
fun AppNavigation(
    navController: NavHostController,
    model: AppViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below started; because pipEnabled.value is read at
    // the end of this function, a change in the flag recomposes it.
    val pipEnabled = model.isPipEnabled().collectAsStateWithLifecycle()
    NavHost(navController, startDestination = Screen.RecentStreams.route) {
        composable(Screen.RecentStreams.route) {
            RecentStreamsScreen(
                onAddStreamClick = { navController.navigate(Screen.DetailInputScreen.route) },
                onStreamingStart = { streamDetail ->
                    navController.navigate(
                        Screen.MultiStreamingScreen.route(streamDetail),
                    )
                },
                onSavedStreamClick = { navController.navigate(Screen.SavedStreams.route) },
                onGlobalSettingsClick = { navController.navigate(Screen.GlobalSettings.route) },
            )
        }

        composable(Screen.DetailInputScreen.route) {
            DetailInputScreen(
                onStreamingStart = { streamDetail ->
                    navController.navigate(
                        Screen.MultiStreamingScreen.route(streamDetail),
                    )
                },
                onGlobalSettingsClick = { navController.navigate(Screen.GlobalSettings.route) },
                onBackClick = { navController.popBackStack() },
            )
        }

        // The argument keys read below must match the placeholder names in this route pattern, or
        // getString returns null.
        composable(Screen.MultiStreamingScreen.route) { navBackStackEntry ->
            val accountId = navBackStackEntry.arguments?.getString("accountId")
            val streamName = navBackStackEntry.arguments?.getString("streamName")

            // A missing or empty argument throws during composition instead of opening a stream
            // with no account or name, for example when the route is "accountId=abc" with an empty
            // streamName.
            if (streamName.isNullOrEmpty() || accountId.isNullOrEmpty()) throw IllegalArgumentException()

            // Exiting pops this destination first and then turns picture-in-picture off through
            // the shared model.
            MultiStreamingScreen(
                appViewModel = model,
                onExitStreaming = {
                    navController.popBackStack()
                    model.enablePip(false)
                },
                onSingleViewClick = {
                    navController.navigate(
                        Screen.SingleStreamingScreen.route(
                            StreamingData(
                                accountId,
                                streamName,
                            ),
                        ),
                    )
                },
                onSettingsClick = {
                    navController.navigate(
                        Screen.StreamSettings.route(
                            StreamingData(
                                accountId,
                                streamName,
                            ),
                        ),
                    )
                },
            )
        }
        // This destination is reached from multi view and applies the same argument check before
        // it shows the single stream.
        composable(Screen.SingleStreamingScreen.route) { navBackStackEntry ->
            val accountId = navBackStackEntry.arguments?.getString("accountId")
            val streamName = navBackStackEntry.arguments?.getString("streamName")

            if (streamName.isNullOrEmpty() || accountId.isNullOrEmpty()) throw IllegalArgumentException()

            // The same shared model is passed here, so the picture-in-picture state carries over
            // between the two streaming views.
            SingleStreamingScreen(
                appViewModel = model,
                onExitStreaming = {
                    navController.popBackStack()
                    model.enablePip(false)
                },
                onSettingsClick = {
                    navController.navigate(
                        Screen.StreamSettings.route(
                            StreamingData(
                                accountId,
                                streamName,
                            ),
                        ),
                    )
                },
            )
        }
        // A saved stream opens the multi-stream view directly and skips the detail input screen.
        composable(Screen.SavedStreams.route) {
            SavedStreamScreen(
                onSavedStreamClick = { streamDetail -> navController.navigate(Screen.MultiStreamingScreen.route(streamDetail)) },
                onBackClick = { navController.popBackStack() },
            )
        }
        composable(Screen.GlobalSettings.route) {
            SettingsScreen(onBackClick = { navController.popBackStack() })
        }
        // The arguments are checked as for the streaming routes, but SettingsScreen here gets only
        // a back action, the same as the global settings destination.
        composable(Screen.StreamSettings.route) { navBackStackEntry ->
            val accountId = navBackStackEntry.arguments?.getString("accountId")
            val streamName = navBackStackEntry.arguments?.getString("streamName")

            if (streamName.isNullOrEmpty() || accountId.isNullOrEmpty()) throw IllegalArgumentException()

            SettingsScreen(onBackClick = { navController.popBackStack() })
        }
    }
    // This call sits outside the NavHost, so the flag applies to whichever destination is showing.
    EnablePipMode(pipEnabled.value)
}

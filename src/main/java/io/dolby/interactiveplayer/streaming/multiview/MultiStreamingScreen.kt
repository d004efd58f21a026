/*
 * Draws a stream's video sources in Compose, either as a multi view arranged by the List, Grid or
 * Single layout setting, or as a single view of one selected source with the others in a strip.
 * Both screens read the same MultiStreamingViewModel state and pass their source list through
 * StreamingScaffold. StreamingScaffold shows that content only while the network is up and at
 * least one source is active. Each tile owns a SurfaceViewRenderer and asks the view model to play
 * its source into it. Tapping a tile stores the source as selected in the repository, which the
 * single view then reads.
 */
package io.dolby.interactiveplayer.streaming.multiview

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorratec.clients.stats.RtsReport
import com.lorratec.subscribers.state.SubscriberConnectionState
import io.dolby.interactiveplayer.R
import io.dolby.interactiveplayer.navigation.AppViewModel
import io.dolby.interactiveplayer.rts.ui.TopAppBar
import io.dolby.rtscomponentkit.data.multistream.MultiStreamingData.VideoSource
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiviewLayout
import io.dolby.rtsviewer.uikit.text.Text
import org.json.JSONObject
import org.webrtc.SurfaceViewRenderer

/**
 * The label of the source published without a source id.
 */
const val MAIN_SOURCE_LABEL = "Main"

@Composable
fun MultiStreamingScreen(
    appViewModel: AppViewModel,
    onExitStreaming: () -> Unit,
    onSingleViewClick: () -> Unit,
    onSettingsClick: () -> Unit,
    viewModel: MultiStreamingViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Selecting runs first, so the repository already holds the chosen source when navigation
    // shows the single view that reads it.
    val onTileClick = { source: VideoSource ->
        viewModel.selectVideoSource(source.sourceId)
        onSingleViewClick()
    }
    // Back from the multi view ends the stream before leaving. The single view's back only leaves,
    // because that screen sits over this one on the same connection.
    StreamingScaffold(appViewModel, viewModel, uiState, onSettingsClick, onBack = {
        viewModel.disconnect()
        onExitStreaming()
    }) { sources ->
        val tile = @Composable { source: VideoSource, modifier: Modifier ->
            VideoTile(viewModel, source, uiState.showSourceLabels, modifier.clickable { onTileClick(source) })
        }
        // The layout comes from the stream's own setting or else the global one, and is List when
        // neither is stored. Every tile keeps a 16:9 aspect ratio.
        when (uiState.layout) {
            MultiviewLayout.List -> LazyColumn {
                items(sources) { tile(it, Modifier.fillMaxWidth().aspectRatio(16f / 9)) }
            }
            // Two fixed columns, so five sources fill three rows and leave the last row half
            // empty.
            MultiviewLayout.Grid -> LazyVerticalGrid(GridCells.Fixed(2)) {
                items(sources) { tile(it, Modifier.aspectRatio(16f / 9)) }
            }
            MultiviewLayout.Single -> Column {
                // The selection falls back to the first active source when the selected id is not
                // active. The scaffold only passes a non-empty list, so first() always has an
                // element here.
                val selected = uiState.data.selectedVideoSource ?: sources.first()
                tile(selected, Modifier.fillMaxWidth().aspectRatio(16f / 9))
                LazyRow {
                    // Subtracting an element removes its first equal occurrence, so the strip
                    // holds every other source. With a single source the strip is empty.
                    items(sources - selected) { tile(it, Modifier.width(160.dp).aspectRatio(16f / 9)) }
                }
            }
        }
    }
}

@Composable
fun SingleStreamingScreen(
    appViewModel: AppViewModel,
    onExitStreaming: () -> Unit,
    onSettingsClick: () -> Unit,
    viewModel: MultiStreamingViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Back here only leaves the screen and keeps the connection, which the multi view underneath
    // still uses.
    StreamingScaffold(appViewModel, viewModel, uiState, onSettingsClick, onBack = onExitStreaming) { sources ->
        val selected = uiState.data.selectedVideoSource ?: sources.first()
        Box(Modifier.fillMaxSize()) {
            // The selected source fills the whole box, and the other sources overlay its
            // bottom-left corner as 160 dp tiles.
            VideoTile(viewModel, selected, uiState.showSourceLabels, Modifier.fillMaxSize())
            LazyRow(Modifier.align(Alignment.BottomStart)) {
                items(sources - selected) {
                    // Tapping a strip tile only changes the selection. That source then moves to
                    // the large tile and the old one joins the strip.
                    VideoTile(
                        viewModel, it, uiState.showSourceLabels,
                        Modifier.width(160.dp).aspectRatio(16f / 9).clickable { viewModel.selectVideoSource(it.sourceId) }
                    )
                }
            }
        }
    }
}

/**
 * The top bar, the stream's state and the statistics around [content], which is shown only while
 * the network is up and the stream has active video sources.
 */
@Composable
private fun StreamingScaffold(
    appViewModel: AppViewModel,
    viewModel: MultiStreamingViewModel,
    uiState: MultiStreamingUiState,
    onSettingsClick: () -> Unit,
    onBack: () -> Unit,
    content: @Composable (List<VideoSource>) -> Unit
) {
    // Keyed on Unit, so picture-in-picture is enabled once when the scaffold enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) { appViewModel.enablePip(true) }
    // The system back gesture and the top bar's back arrow run the same onBack.
    BackHandler(onBack = onBack)
    Column {
        TopAppBar(title = viewModel.streamingData.streamName, onBack = onBack, onAction = onSettingsClick)
        val sources = uiState.videoSources
        // Live needs both the Subscribed state and an active source. A subscribed stream whose
        // sources are all inactive shows the offline label.
        val live = uiState.data.connectionState == SubscriberConnectionState.Subscribed && sources.isNotEmpty()
        Text(
            text = stringResource(if (live) R.string.live_label else R.string.offline_label),
            modifier = Modifier.padding(8.dp)
        )
        // The weight gives the video area all the height left after the top bar, the state label
        // and, when shown, the statistics.
        Box(Modifier.weight(1f)) {
            when {
                // The network check comes first, so losing the network shows the disconnected
                // message even while sources are still listed.
                !uiState.networkAvailable -> Text(stringResource(R.string.stream_network_disconnected_label))
                sources.isEmpty() -> Column {
                    Text(stringResource(R.string.stream_offline_title_label), style = MaterialTheme.typography.h6)
                    Text(stringResource(R.string.stream_offline_subtitle_label))
                }
                else -> content(sources)
            }
        }
        // Statistics appear only when the debug-options setting is on, either for this stream or
        // globally.
        if (uiState.showDebugOptions) Statistics(uiState.data.statistics)
    }
}

@Composable
private fun VideoTile(viewModel: MultiStreamingViewModel, source: VideoSource, showLabel: Boolean, modifier: Modifier) {
    val context = LocalContext.current
    // Keyed on the track, so a republished source, which arrives with a new track, gets a fresh
    // renderer. Recompositions with the same track reuse the existing one.
    val renderer = remember(source.track) { SurfaceViewRenderer(context) }
    // Runs once per renderer: the repository enables the track into this renderer at the layer its
    // quality setting picks.
    LaunchedEffect(renderer) { viewModel.playVideo(source, renderer) }
    Box(modifier.padding(4.dp).testTag("video tile")) {
        AndroidView(factory = { renderer }, modifier = Modifier.fillMaxSize())
        if (showLabel) {
            // The source published without an id is labelled MAIN_SOURCE_LABEL.
            Text(source.sourceId ?: MAIN_SOURCE_LABEL, modifier = Modifier.align(Alignment.BottomStart).padding(4.dp))
        }
    }
}

@Composable
private fun Statistics(report: RtsReport?) {
    Column(Modifier.padding(8.dp)) {
        Text(stringResource(R.string.streaming_statistics_title), style = MaterialTheme.typography.h6)
        // The report is null before the first statistics arrive and after a disconnect resets the
        // data.
        if (report == null) {
            Text(stringResource(R.string.statisticsScreen_no_data))
        } else {
            // Each top-level key of the report's JSON becomes one row of name and value. A nested
            // object or array is shown as its JSON text.
            val values = JSONObject(report.json)
            values.keys().forEach { name ->
                Row {
                    Text(name, modifier = Modifier.weight(1f))
                    Text(values.get(name).toString(), modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/*
 * Hosts the app's Compose UI in one activity, which injects itself and supplies injected view
 * models.
 */
package io.dolby.interactiveplayer

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.darkColors
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.dolby.interactiveplayer.navigation.AppNavigation

class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {

    /**
     * Created lazily, on the first call to componentManager or generatedComponent.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    private var injected = false

    init {
        // The listener runs once the activity's context is available, during super.onCreate.
        // Injection therefore happens before setContent builds the UI, and the flag stops a second
        // run.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this)
            }
        }
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory so that view models obtained through this activity get their
     * dependencies injected.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme(colors = darkColors()) {
                Surface(color = MaterialTheme.colors.background) {
                    // rememberNavController keeps one controller across recompositions for the
                    // navigation graph.
                    AppNavigation(rememberNavController())
                }
            }
        }
    }
}

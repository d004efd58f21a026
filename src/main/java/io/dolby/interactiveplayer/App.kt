/*
 * Sets up dependency injection for the application, then gives the SDK its context.
 */
package io.dolby.interactiveplayer

import android.app.Application
import com.lorratec.internal.ContextProvider
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

class App : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager { AppComponents.create(this) }

    private var injected = false

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // The flag limits injection to one run, which happens before super.onCreate.
        if (!injected) {
            injected = true
            (generatedComponent() as App_GeneratedInjector).injectApp(this)
        }
        super.onCreate()
        // Assigned after super.onCreate; reading the lateinit ContextProvider.context before this
        // line throws.
        ContextProvider.context = this
    }
}

/*
 * Supplies app-wide dependencies to Hilt's singleton component. Most providers are @Singleton, so
 * the app creates one DispatcherProvider, one LorratecSdk and one MultiStreamPrefsStore. The
 * MultiStreamingRepository and the RecentStreamsDataStoreImpl built here share those instances.
 * Hilt builds each object after the objects it takes as parameters, whatever order these functions
 * appear in. Every context-taking provider receives the application context, not an Activity.
 */
package io.dolby.interactiveplayer.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.dolby.interactiveplayer.datastore.RecentStreamsDataStore
import io.dolby.interactiveplayer.datastore.RecentStreamsDataStoreImpl
import io.dolby.interactiveplayer.utils.NetworkStatusObserver
import io.dolby.interactiveplayer.utils.NetworkStatusObserverImpl
import io.dolby.rtscomponentkit.data.LorratecSdk
import io.dolby.rtscomponentkit.data.multistream.MultiStreamingRepository
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore
import io.dolby.rtscomponentkit.utils.DispatcherProvider
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideDispatcherProvider(): DispatcherProvider = DispatcherProvider()

    @Provides
    @Singleton
    fun provideLorratecSdk(): LorratecSdk = LorratecSdk()

    /**
     * Gets the same preferences store and dispatcher provider instances as
     * provideRecentStreamsDataStore, so both work against one preferences store object.
     */
    @Provides
    @Singleton
    fun provideMultiStreamingDataStore(
        @ApplicationContext context: Context,
        lorratecSdk: LorratecSdk,
        prefsStore: MultiStreamPrefsStore,
        dispatcherProvider: DispatcherProvider
    ): MultiStreamingRepository = MultiStreamingRepository(context, lorratecSdk, prefsStore, dispatcherProvider)

    @Provides
    fun provideNetworkStatusObserver(@ApplicationContext context: Context): NetworkStatusObserver =
        NetworkStatusObserverImpl(context)

    @Provides
    @Singleton
    fun providePreferencesDataStore(@ApplicationContext context: Context): MultiStreamPrefsStore =
        MultiStreamPrefsStore(context)

    @Provides
    @Singleton
    fun provideRecentStreamsDataStore(
        @ApplicationContext context: Context,
        prefsStore: MultiStreamPrefsStore,
        dispatcherProvider: DispatcherProvider
    ): RecentStreamsDataStore = RecentStreamsDataStoreImpl(context, prefsStore, dispatcherProvider)
}

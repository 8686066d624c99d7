/*
 * Supplies the analytics singletons: the repository built on the Firebase tracker, the Didomi SDK
 * instance and FirebaseAnalytics for the given Context. @Singleton makes each one shared within
 * the component that installs this module.
 */
package nl.velmevo.analytics.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import io.didomi.sdk.Didomi
import javax.inject.Singleton
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.firebase.FirebaseTracker

/**
 * Listing AnalyticsComponent here lets the installing component create that subcomponent.
 */
@Module(subcomponents = [AnalyticsComponent::class])
class AnalyticsModule {

    @Provides
    @Singleton
    internal fun provideAnalyticsRepository(firebaseTracker: FirebaseTracker): AnalyticsRepository =
        AnalyticsRepository(firebaseTracker)

    @Provides
    @Singleton
    internal fun provideDidomiInstance(): Didomi = Didomi.getInstance()

    @Provides
    @Singleton
    internal fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}

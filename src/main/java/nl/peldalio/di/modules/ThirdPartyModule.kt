/*
 * Builds the consent manager, analytics and third-party wrappers as component singletons, each
 * with the application instance from TGApplication.getInstance(). ConsentManager is built from the
 * injected Didomi and is then passed to both Analytics and ThirdParties, so all three share one
 * consent state. Analytics additionally takes the user service and the advertising id provider
 * from the graph.
 */
package nl.peldalio.di.modules

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import io.didomi.sdk.Didomi

import javax.inject.Singleton

import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.managers.ConsentManagerImpl
import nl.velmevo.data.local.prefs.user.UserService
import nl.peldalio.TGApplication
import nl.peldalio.ads.TGAdvertisingIdProvider
import nl.peldalio.models.Analytics
import nl.peldalio.models.ThirdParties

@Module
@StabilityInferred(parameters = 1)
class ThirdPartyModule {
    /**
     * The SDK classes need the Application itself, which the graph hands out only as Context, so
     * the application instance is taken from TGApplication.
     */
    @Provides
    @Singleton
    fun provideConsentManager(didomi: Didomi): ConsentManager {
        return ConsentManagerImpl(TGApplication.getInstance(), didomi)
    }

    @Provides
    @Singleton
    fun provideAnalytics(
        userService: UserService,
        consentManager: ConsentManager,
        advertisingIdProvider: TGAdvertisingIdProvider
    ): Analytics {
        return Analytics(TGApplication.getInstance(), userService, consentManager, advertisingIdProvider)
    }

    /**
     * Uses the same ConsentManager singleton as Analytics, so consent answers seen by either come
     * from one object.
     */
    @Provides
    @Singleton
    fun provideThirdParties(consentManager: ConsentManager): ThirdParties {
        return ThirdParties(TGApplication.getInstance(), consentManager)
    }
}

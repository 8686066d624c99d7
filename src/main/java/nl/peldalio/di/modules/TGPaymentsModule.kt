/*
 * Dagger module that provides one GoogleBillingManager per component. The application instance
 * comes from TGApplication.getInstance() at provision time rather than from an injected Context,
 * so the application must already exist when the manager is first requested.
 */
package nl.peldalio.di.modules

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.velmevo.newspapernew.billing.GoogleBillingManager
import nl.peldalio.TGApplication

@Module
@StabilityInferred(parameters = 1)
class TGPaymentsModule {
    /**
     * One billing connection for the app; it needs the Application itself.
     */
    @Provides
    @Singleton
    fun provideNewPaymentManager(): GoogleBillingManager = GoogleBillingManager(TGApplication.getInstance())
}

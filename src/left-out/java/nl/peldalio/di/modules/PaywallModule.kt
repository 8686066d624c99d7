/*
 * Binds IPaywallManager to a single PaywallManager created from the injected context and shared
 * across the component.
 */
package nl.peldalio.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.peldalio.paywall.IPaywallManager
import nl.peldalio.paywall.PaywallManager

@Module
class PaywallModule {
    @Provides
    @Singleton
    fun getPaywallManager(context: Context): IPaywallManager {
        return PaywallManager(context)
    }
}

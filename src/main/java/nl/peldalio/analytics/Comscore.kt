package nl.peldalio.analytics

import com.comscore.ClientConfiguration
import com.comscore.PublisherConfiguration

/**
 * This method creates a comscore configuration.
 * @param [publisherId] id we will pass to comscore
 */
fun createClientConfiguration(publisherId: String): ClientConfiguration =
        PublisherConfiguration.Builder()
                .publisherId(publisherId)
                .build()

// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): ReplicaReaderConfigurator.
package com.ixtazo.twipe_sdk.exposed

import com.ixtazo.twipe_sdk.exposed.config.ReplicaApiConfiguration
import com.ixtazo.twipe_sdk.exposed.config.ReplicaBackgroundDownloadConfiguration
import com.ixtazo.twipe_sdk.exposed.config.ReplicaERConfiguration
import com.ixtazo.twipe_sdk.exposed.config.ReplicaReaderConfiguration
import com.ixtazo.twipe_sdk.exposed.config.ReplicaReaderStyle

/**
 * Process-wide holder of the kit's settings; the kit reads them at the time of each call.
 */
class ReplicaReaderConfigurator private constructor() {
    @Volatile private var style: ReplicaReaderStyle? = null
    @Volatile private var configuration: ReplicaReaderConfiguration? = null
    @Volatile private var backgroundDownloadConfiguration: ReplicaBackgroundDownloadConfiguration? = null
    @Volatile private var apiConfiguration: ReplicaApiConfiguration? = null
    @Volatile private var erConfiguration: ReplicaERConfiguration? = null

    fun setReplicaReaderStyle(value: ReplicaReaderStyle) { style = value }
    fun getReplicaReaderStyle(): ReplicaReaderStyle? = style

    fun setReplicaReaderConfiguration(value: ReplicaReaderConfiguration) { configuration = value }
    fun getReplicaReaderConfiguration(): ReplicaReaderConfiguration =
        checkNotNull(configuration) { "ReplicaReaderConfiguration not set" }

    fun setReplicaBackgroundDownloadConfiguration(value: ReplicaBackgroundDownloadConfiguration) { backgroundDownloadConfiguration = value }
    fun getReplicaBackgroundDownloadConfiguration(): ReplicaBackgroundDownloadConfiguration? = backgroundDownloadConfiguration

    fun setReplicaApiConfiguration(value: ReplicaApiConfiguration) { apiConfiguration = value }
    fun getReplicaApiConfiguration(): ReplicaApiConfiguration? = apiConfiguration

    fun setReplicaERConfiguration(value: ReplicaERConfiguration) { erConfiguration = value }

    companion object {
        private val instance = ReplicaReaderConfigurator()

        @JvmStatic
        fun getInstance(): ReplicaReaderConfigurator = instance
    }
}

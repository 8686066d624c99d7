/*
 * Fetches brand configuration from the API as a single-value RxJava stream, with the project's
 * applySchedulers helper applied before callers subscribe.
 */
package com.dratarel.agno.agnoplayer.data.repository

import com.dratarel.agno.agnoplayer.data.model.BrandData
import com.dratarel.agno.agnoplayer.data.network.AgnoPlayerApi
import com.dratarel.agno.agnoplayer.player.AgnoPlayerConfig
import com.dratarel.agno.agnoplayer.util.applySchedulers

import io.reactivex.rxjava3.core.Single

internal class ConfigRepository(private val api: AgnoPlayerApi) {

    fun getBrandData(config: AgnoPlayerConfig): Single<BrandData> {
        return api.getBrandConfig("brand id").applySchedulers()
    }
}

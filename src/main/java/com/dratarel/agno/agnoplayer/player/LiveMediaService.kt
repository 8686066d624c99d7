/*
 * Supplies brand data to a callback as DataResource states and keeps the first successful fetch in
 * the brandData field. Every call reports Loading first. It then reports Success from the cached
 * value, or the outcome of a repository request made with the AgnoPlayer instance's config.
 */
package com.dratarel.agno.agnoplayer.player

import com.dratarel.agno.agnoplayer.data.model.BrandData
import com.dratarel.agno.agnoplayer.data.network.DataResource
import com.dratarel.agno.agnoplayer.data.repository.ConfigRepository

import io.reactivex.rxjava3.kotlin.subscribeBy

internal class LiveMediaService(private val configRepository: ConfigRepository) {
    var brandData: BrandData? = null

    fun getDataForBrand(onResult: (DataResource<BrandData>) -> Unit) {
        onResult.invoke(DataResource.Loading(null, "Loading"))

        // Return brandData if it's cached within this service
        if (brandData != null) {
            // So on a cache hit the callback sees Loading and then Success back to back, within
            // the same call.
            onResult.invoke(DataResource.Success(brandData!!, "Brand data fetched successfully"))
            return
        }

        // An error leaves brandData null, so the next call fetches again instead of reusing a
        // failure.
        configRepository.getBrandData(AgnoPlayer.instance.config).subscribeBy(onError = {
            onResult.invoke(DataResource.Error(null, it.message, it))
        }, onSuccess = {
            brandData = it
            onResult.invoke(
                DataResource.Success(
                    it,
                    "Brand data fetched successfully"
                )
            )
        })
    }
}

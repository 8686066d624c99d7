// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): ReplicaReaderStyle.
package com.ixtazo.twipe_sdk.exposed.config

class ReplicaReaderStyle private constructor(
    val articleTemplatePath: String?,
    val newspaperWidth: Int,
    val newspaperHeight: Int
) {
    class Builder {
        private var articleTemplatePath: String? = null
        private var newspaperWidth = 0
        private var newspaperHeight = 0

        fun articleTemplatePath(path: String) = apply { articleTemplatePath = path }
        fun newspaperWidth(width: Int) = apply { newspaperWidth = width }
        fun newspaperHeight(height: Int) = apply { newspaperHeight = height }
        fun build() = ReplicaReaderStyle(articleTemplatePath, newspaperWidth, newspaperHeight)
    }
}

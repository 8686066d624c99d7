/*
 * Ad kinds used in analytics: linear or non-linear.
 */
package com.dratarel.agno.agnoplayer.analytics.ad

enum class AdType {
    LINEAR,
    NON_LINEAR,
}

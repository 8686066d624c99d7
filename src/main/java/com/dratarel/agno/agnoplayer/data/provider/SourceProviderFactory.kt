/*
 * Chooses the SourceProvider for a brand's provider string.
 */
package com.dratarel.agno.agnoplayer.data.provider

interface SourceProviderFactory {
    fun createFromProvider(provider: String): SourceProvider
}

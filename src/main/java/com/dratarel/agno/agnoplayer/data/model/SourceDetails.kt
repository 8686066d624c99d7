package com.dratarel.agno.agnoplayer.data.model

/**
 * The brand's source settings; the JSON field stream_source_type picks the subclass (see AppModule).
 */
abstract class SourceDetails(
    open val streamSourceType: String,
    open val provider: String,
    open val title: String?,
)

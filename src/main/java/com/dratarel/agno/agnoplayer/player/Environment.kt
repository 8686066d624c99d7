/*
 * Two backend environments, PROD and ACC; AgnoExoMediaPlayer passes the chosen one to
 * ContentLoader.
 */
package com.dratarel.agno.agnoplayer.player

/**
 * Backend environment of the agnoplay services; selects the config, licence and CDN resolver hosts.
 */
enum class Environment {
    PROD,
    ACC,
}

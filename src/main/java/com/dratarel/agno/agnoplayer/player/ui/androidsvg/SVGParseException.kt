/*
 * Thrown by SVG.getFromString; its cause holds the underlying parse error, if there was one.
 */
package com.dratarel.agno.agnoplayer.player.ui.androidsvg

class SVGParseException(message: String, cause: Throwable? = null) : Exception(message, cause)

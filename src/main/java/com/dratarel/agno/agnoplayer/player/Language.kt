/*
 * Each language subclass carries a two-letter code, which toString returns.
 */
package com.dratarel.agno.agnoplayer.player

sealed class Language(val name: String) {
    class Dutch : Language("nl")
    class English : Language("en")

    override fun toString(): String {
        return name
    }
}

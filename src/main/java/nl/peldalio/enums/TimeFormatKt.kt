/*
 * Lazily created locales: US as default and Dutch (Netherlands) for formatting.
 */
@file:JvmName("TimeFormatKt")

package nl.peldalio.enums

import java.util.Locale

val defaultLocale: Locale by lazy { Locale.US }
val formatLocale: Locale by lazy { Locale("nl", "NL") }

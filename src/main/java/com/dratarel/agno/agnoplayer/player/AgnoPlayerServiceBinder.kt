/*
 * Binder handed to bound clients; AgnoExoMediaPlayer casts to it to reach the AgnoPlayerService
 * instance directly.
 */
package com.dratarel.agno.agnoplayer.player

import android.os.Binder

internal class AgnoPlayerServiceBinder(val service: AgnoPlayerService) : Binder()

/*
 * Source-retained int annotation listing playback states; READY is 1 and BUFFERING 2, so values
 * don't follow declaration order.
 */
package com.dratarel.agno.agnoplayer.player;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public @interface AgnoPlayerPlaybackState {
    int STATE_IDLE = 0;
    int STATE_BUFFERING = 2;
    int STATE_READY = 1;
    int STATE_ENDED = 3;
}

/*
 * Compose helpers for adding a modifier only when a condition holds, converting Dp to pixels, and
 * remembering a flow tied to the lifecycle.
 */
package nl.velmevo.coreui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

inline fun Modifier.conditional(
    condition: Boolean,
    crossinline modifier: Modifier.() -> Modifier
): Modifier {
    return when (condition) {
        // The lambda builds on an empty Modifier, and the result is appended after the existing
        // chain.
        true -> then(Modifier.modifier())
        false -> this
    }
}

@Composable
fun Dp.dpToPx(): Float {
    // For example, 10.dp at density 2.0 gives 20f.
    return with(LocalDensity.current) {
        this@dpToPx.toPx()
    }
}

/**
 * Remembers [flow], limited to when the lifecycle of [owner] is at least STARTED.
 */
@Composable
fun <T> rememberFlow(flow: Flow<T>, owner: LifecycleOwner = LocalLifecycleOwner.current): Flow<T> =
    remember(flow, owner) {
        // Rebuilt only when flow or owner changes; it collects only while the lifecycle is at
        // least STARTED.
        flow.flowWithLifecycle(
            owner.lifecycle,
            Lifecycle.State.STARTED
        )
    }

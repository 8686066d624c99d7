/*
 * Shared Material 3 pieces styled from AppTheme colours and getDimens sizes: a centre-aligned top
 * bar with a back icon and a fixed scroll behaviour, and two buttons of fixed height. Each
 * nullable callback is wrapped so that a null value makes the control do nothing on tap rather
 * than fail. The two buttons share layout, width switching and click handling, and differ only in
 * their colour pair and text style.
 */
package nl.velmevo.coreui.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.velmevo.core.R

/**
 * The navigation icon is always drawn, even when onBackPressed is null, in which case tapping it
 * does nothing; actions fill the bar's trailing RowScope.
 */
@Composable
fun AppToolbar(
    title: String,
    @DrawableRes backIcon: Int = R.drawable.ic_arrow_back,
    onBackPressed: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // The negated pixel size of spacing_8, worked out on each recomposition and read only by the
    // state getter below.
    val heightOffsetPx = -getDimens().spacing_8.dpToPx()
    CenterAlignedTopAppBar(
        title = { Text(text = title, style = toolbarTitle) },
        navigationIcon = {
            IconButton(
                onClick = { onBackPressed?.invoke() }
            ) {
                Icon(
                    painter = painterResource(id = backIcon),
                    contentDescription = stringResource(R.string.navigate_up)
                )
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppTheme.colors.background,
            navigationIconContentColor = AppTheme.colors.onBackground,
            titleContentColor = AppTheme.colors.onBackground
        ),
        // Pinned behavior whose state is always offset by the 8dp spacing
        scrollBehavior = object : TopAppBarScrollBehavior {
            // A getter rather than a stored value, so every read builds a new TopAppBarState from
            // the same three numbers and no offset written by the bar carries over to the next
            // read.
            override val state: TopAppBarState
                get() = TopAppBarState(
                    initialHeightOffsetLimit = 0f,
                    initialHeightOffset = heightOffsetPx,
                    initialContentOffset = 0f
                )
            // With both animation specs null, no snap or fling settling animation is defined for
            // when a scroll ends.
            override val isPinned: Boolean = true
            override val snapAnimationSpec: AnimationSpec<Float>? = null
            override val flingAnimationSpec: DecayAnimationSpec<Float>? = null
            // Each read returns a new connection that overrides nothing; the default
            // NestedScrollConnection methods consume no scroll or fling, so content scrolling
            // passes through untouched.
            override val nestedScrollConnection: NestedScrollConnection
                get() = object : NestedScrollConnection {}
        }
    )
}

/**
 * A fixed-height button using the primary colour pair and the shared buttonText style.
 */
@Composable
fun PrimaryButton(
    title: String,
    modifier: Modifier = Modifier,
    fullWidth: Boolean = true,
    onPressed: (() -> Unit)? = null
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on onPressed, so the wrapper is rebuilt only when the callback instance changes; a
    // null callback leaves the button enabled but without effect.
    val onClick: () -> Unit = remember(onPressed) {
        { onPressed?.invoke() }
    }
    Button(
        onClick = onClick,
        modifier = modifier
            .indication(
                interactionSource = interactionSource,
                indication = ripple(bounded = true)
            )
            .height(getDimens().size_50)
            .conditional(fullWidth, { fillMaxWidth() })
            .conditional(!fullWidth, { wrapContentWidth() }),
        colors = ButtonDefaults.textButtonColors(
            containerColor = AppTheme.colors.primaryButtonBackground,
            contentColor = AppTheme.colors.onPrimaryButton
        ),
        shape = RoundedCornerShape(0.dp)
    ) {
        Text(
            text = title,
            style = buttonText
        )
    }
}

/**
 * Matches PrimaryButton in height, width switching, shape and click wrapping; only the colour pair
 * and text style differ.
 */
@Composable
fun SecondaryButton(
    title: String,
    modifier: Modifier = Modifier,
    fullWidth: Boolean = true,
    onPressed: (() -> Unit)? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val onClick: () -> Unit = remember(onPressed) {
        { onPressed?.invoke() }
    }
    Button(
        onClick = onClick,
        modifier = modifier
            .indication(
                interactionSource = interactionSource,
                indication = ripple(bounded = true)
            )
            .height(getDimens().size_50)
            .conditional(fullWidth, { fillMaxWidth() })
            .conditional(!fullWidth, { wrapContentWidth() }),
        colors = ButtonDefaults.textButtonColors(
            containerColor = AppTheme.colors.secondaryButtonBackground,
            contentColor = AppTheme.colors.onSecondaryButton
        ),
        shape = RoundedCornerShape(0.dp)
    ) {
        // An inline style is used here instead of buttonText: 16sp Roboto at Black weight with
        // zero letter spacing.
        Text(
            text = title,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Black,
                fontFamily = robotoFont,
                letterSpacing = 0.sp,
            )
        )
    }
}

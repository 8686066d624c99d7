/*
 * Holds a single composable lambda of type (String) -> Unit, so it can fill a slot that passes
 * text; the image fills all the space its parent gives and has an empty content description.
 */
package nl.peldalio.detail.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import nl.velmevo.core.extensions.empty
import nl.peldalio.R

object PaywallIconLambda {

    // Draws the iDEAL icon; the text argument is not used
    val drawIcon: @Composable (String) -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_ideal),
            contentDescription = String.empty(),
            modifier = Modifier.fillMaxSize()
        )
    }
}

/*
 * Loads the shadow drawable for the view's context with alpha 0, so it starts invisible, and
 * throws IllegalArgumentException when loading yields null.
 */
package nl.velmevo.newspapernew.views.scroll

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import nl.velmevo.core.R

internal class ShadowDrawableLoader(
    private val target: View
) : () -> Drawable {

    override fun invoke(): Drawable {
        return AppCompatResources.getDrawable(target.context, R.drawable.dropdown_shadow)?.apply {
            alpha = 0
        } ?: throw IllegalArgumentException()
    }
}

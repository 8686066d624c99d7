/*
 * Fills paywall layouts from a Wall model. Each text block becomes a styled TextView, and buttons
 * get their labels, click callbacks and padding, with model sizes turned into pixels by toPixels.
 * The subscribe and video-subscribe walls find existing child layouts by id and fill them. The
 * unlock wall instead adds its text and an inflated button straight into the given layout. Text is
 * built first, so the button is added below it.
 */
package nl.peldalio.paywall

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import nl.peldalio.R
import nl.peldalio.extensions.setMargins
import nl.peldalio.extensions.toPixels
import nl.peldalio.models.bootstrap.Wall
import nl.peldalio.utils.TGUtils

/**
 * Adds one TextView per text block, in list order. An empty list adds no views but still sets the
 * gravity and side padding. Existing children are never removed, so calling this twice adds the
 * text twice.
 */
fun buildTextBlocks(layout: LinearLayout, wall: Wall) {
	if (wall.centered) {
		layout.gravity = Gravity.CENTER_HORIZONTAL
	}

	// Top and bottom padding are set to 0, and only the sides come from the model.
	val sidePadding = wall.sidePadding.toPixels(layout.context).toInt()
	layout.setPadding(sidePadding, 0, sidePadding, 0)

	wall.textBlocks.forEach {
		val textView = TextView(layout.context)
		val font = TGUtils.getFont(textView.context, it.font)

		textView.typeface = font
		textView.setTextSize(it.size)
		textView.setTextColor(ContextCompat.getColor(textView.context, R.color.cape_code))
		textView.text = it.text

		layout.addView(textView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
		// This runs after addView, so the TextView already holds the LayoutParams made on the line
		// above.
		textView.setMargins(marginTop = it.marginTop.toPixels(layout.context).toInt())
	}
}

fun buildSubscribeWall(
		layout: LinearLayout,
		wall: Wall.SubscribeWall,
		onSubscribe: () -> Unit,
		onLogin: () -> Unit
) {
	val paywallTextLayout = layout.findViewById<LinearLayout>(R.id.paywall_subscribe_text_layout)
	buildTextBlocks(paywallTextLayout, wall)

	val buttonLayout = layout.findViewById<LinearLayout>(R.id.paywall_subscribe_buttons)
	buildSubscribeButtons(buttonLayout, wall, onSubscribe, onLogin)
}

private fun buildSubscribeButtons(
		buttonLayout: LinearLayout,
		wall: Wall.SubscribeWall,
		onSubscribe: () -> Unit,
		onLogin: () -> Unit
) {
	// The safe call means that if the layout has no view with this id, that button is skipped with
	// no error.
	buttonLayout.findViewById<Button>(R.id.paywall_subscribe_button)?.apply {
		text = wall.actionButton
		setOnClickListener { onSubscribe() }
	}

	buttonLayout.findViewById<Button>(R.id.paywall_login_button)?.apply {
		text = wall.loginButton
		setOnClickListener { onLogin() }
	}

	buttonLayout.run {
		val side = wall.sidePadding.toPixels(context).toInt()

		// The same sidePadding value is used on all four sides. The video variant uses topPadding
		// for the top instead.
		setPadding(side, side, side, side)
		requestLayout()
	}
}

fun buildVideoSubscribeWall(
		layout: LinearLayout,
		wall: Wall.VideoSubscribeWall,
		onSubscribe: () -> Unit,
		onLogin: () -> Unit
) {
	val paywallTextLayout = layout.findViewById<LinearLayout>(R.id.paywall_subscribe_text_layout)
	buildTextBlocks(paywallTextLayout, wall)

	val buttonLayout = layout.findViewById<LinearLayout>(R.id.paywall_subscribe_buttons)
	buildVideoSubscribeButtons(buttonLayout, wall, onSubscribe, onLogin)
}

private fun buildVideoSubscribeButtons(
		buttonLayout: LinearLayout,
		wall: Wall.VideoSubscribeWall,
		onSubscribe: () -> Unit,
		onLogin: () -> Unit
) {
	buttonLayout.findViewById<Button>(R.id.paywall_subscribe_button)?.apply {
		text = wall.actionButton
		setOnClickListener { onSubscribe() }
	}

	buttonLayout.findViewById<Button>(R.id.paywall_login_button)?.apply {
		text = wall.loginButton
		setOnClickListener { onLogin() }
	}

	buttonLayout.run {
		val side = wall.sidePadding.toPixels(context).toInt()
		val top = wall.topPadding.toPixels(context).toInt()

		setPadding(side, top, side, side)
		requestLayout()
	}
}

fun buildUnlockWall(
		layout: LinearLayout,
		wall: Wall.UnlockWall,
		onUnlock: () -> Unit
) {
	buildTextBlocks(layout, wall)
	buildUnlockButton(layout, wall, onUnlock)
}

private fun buildUnlockButton(
	layout: LinearLayout,
	wall: Wall,
	onUnlock: () -> Unit
) {
	// Inflated with attachToRoot false, so it is added only once, by addView below, with its own
	// width.
	val unlockButton = LayoutInflater.from(layout.context).inflate(R.layout.include_paywall_button, layout, false) as Button
	unlockButton.text = wall.actionButton
	unlockButton.id = R.id.paywall_unlock_button
	unlockButton.setOnClickListener { onUnlock() }

	// The width in model units is 200 when centered and 240 otherwise, then turned into pixels.
	val buttonWidth = if (wall.centered) {
		200.toPixels(layout.context)
	} else {
		240.toPixels(layout.context)
	}

	val layoutParams = LinearLayout.LayoutParams(buttonWidth.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
	layout.addView(unlockButton, layoutParams)

	with(unlockButton) {
		// This gives 20 units above the button and 24 below it.
		val marginVertical = 20.toPixels(layout.context).toInt()
		val marginBottom = 24.toPixels(layout.context).toInt()
		setMargins(marginTop = marginVertical, marginBottom = marginBottom)
	}
}

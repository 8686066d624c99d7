/*
 * Renders a paywall card inside a FrameLayout: it inflates the paywall layout, sizes the title for
 * tablets, and forwards button and customer-number clicks to callbacks set by the host, passing
 * the clicked view's text. setModel chooses which buttons, description and background show for a
 * given UserState. Tapping the info icon opens a PopupWindow positioned from the icon's on-screen
 * rectangle, below the icon or, when it would not fit, above it with its triangle flipped. A
 * configuration change closes an open popup and marks it for reopening, which happens the next
 * time applyPopupInfoInsets is called.
 */
package nl.peldalio.detail.paywall

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.isVisible
import nl.velmevo.core.R
import nl.velmevo.core.extensions.getDisplaySize
import nl.velmevo.core.extensions.isLandscape
import nl.velmevo.core.extensions.isTablet
import nl.velmevo.domain.models.UserState
import nl.peldalio.databinding.IncludePaywallCustomerNumberInfoPopupBinding
import nl.peldalio.databinding.LayoutPaywallBinding
import nl.peldalio.databinding.LayoutPaywallButtonsBinding
import nl.peldalio.extensions.underline

class PaywallLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paywallBinding: LayoutPaywallBinding

    init {
        // Attaches the inflated layout directly to this FrameLayout, so the binding root is this
        // view's only child.
        paywallBinding = LayoutPaywallBinding.inflate(LayoutInflater.from(context), this, true)

        // getDimension returns pixels, which is why the title size below is set with
        // COMPLEX_UNIT_PX rather than SP.
        val responsiveTextSize =
            context.resources.getDimension(
                if (context.isTablet()) R.dimen.font_size_24
                else R.dimen.font_size_22,
            )

        if (context.isTablet()) {
            val margin =
                context.resources.getDimension(R.dimen.size_24).toInt()
            (paywallBinding.arrowDownImage.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = margin
                bottomMargin = margin
            }
        }

        paywallBinding.paywallTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, responsiveTextSize)
        with(paywallBinding.paywallButtons) {
            // Listeners only read the callback fields when clicked, so they work even though those
            // fields are initialized after this init block runs.
            paywallLoginButton.setOnClickListener { onLoginClicked(paywallBinding.paywallButtons) }
            paywallRegisterButton.setOnClickListener { onRegisterClicked(paywallBinding.paywallButtons) }
            paywallSubscribeButton.setOnClickListener { onSubscribeClicked(paywallBinding.paywallButtons) }
        }
        paywallBinding.customerNumberTitleTextView.setOnClickListener {
            onCustomerNumberClicked()
        }
        paywallBinding.customerNumberInfoImageView.setOnClickListener {
            onCustomerNumberInfoClicked()
        }
        // The arrow animation starts at construction and runs whether or not the arrow is later
        // made visible by setModel.
        val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.up_down_animation)
        paywallBinding.arrowDownImage.startAnimation(shakeAnimation)
    }

    /**
     * Kotlin initializes these fields after the init block above, in declaration order, so
     * assigning them from init would be overwritten by these nulls.
     */
    private var loginCallback: ((String) -> Unit)? = null
    private var registerCallback: ((String) -> Unit)? = null
    private var subscribeCallback: ((String) -> Unit)? = null
    private var customerNumberCallback: ((String) -> Unit)? = null

    private var infoPopup: android.widget.PopupWindow? = null
    private var popupInfoInsets: Insets = Insets.NONE
    /**
     * Set by onConfigurationChanged when an open popup had to be closed; cleared whenever the
     * popup is shown again.
     */
    private var popupPendingReopen: Boolean = false

    /**
     * Stores the insets used to shift the popup in landscape on non-tablets. If a popup is pending
     * reopen, it is reshown in a posted call, so the new layout's widths and positions are ready
     * before they are measured.
     */
    fun applyPopupInfoInsets(insets: Insets) {
        popupInfoInsets = insets
        if (popupPendingReopen) {
            post {
                showCustomerNumberInfoPopup()
            }
        }
    }

    fun dismissInfoPopup() {
        infoPopup?.dismiss()
        infoPopup = null
    }

    /**
     * Clears the pending flag and closes any previous popup first, so at most one popup exists at
     * a time.
     */
    fun showCustomerNumberInfoPopup() {
        popupPendingReopen = false
        dismissInfoPopup()

        val infoImageView = paywallBinding.customerNumberInfoImageView
        val popupBinding = IncludePaywallCustomerNumberInfoPopupBinding.inflate(
            LayoutInflater.from(context),
            this,
            false,
        )

        popupBinding.infoTextView.text = context.getString(R.string.paywall_connect_customer_number_info)
        popupBinding.infoTextView.setTextColor(ContextCompat.getColor(context, R.color.rifle_green))

        // Margin is the total horizontal space left outside the popup. In landscape, the view
        // width minus the title, the icon and two spacing_28 gaps; for example 2000 - 600 - 48 -
        // 2*56 = 1240, giving a popup 760 wide. In portrait it is only spacing_12.
        val margin = if (context.isLandscape()) {
            width - paywallBinding.customerNumberTitleTextView.width - paywallBinding.customerNumberInfoImageView.width - (2 * context.resources.getDimension(R.dimen.spacing_28).toInt())
        } else {
            context.resources.getDimension(R.dimen.spacing_12).toInt()
        }

        val popupHorizontalTrim = if (context.isLandscape() && !context.isTablet()) {
            popupInfoInsets
        } else {
            Insets.NONE
        }

        // Half of an inset shifts the centered popup away from that side. Left wins when both are
        // set: left 80 gives +40; left 0 and right 80 gives -40.
        val popupHorizontalOffset = when {
            popupHorizontalTrim.left > 0 -> popupHorizontalTrim.left / 2
            popupHorizontalTrim.right > 0 -> -(popupHorizontalTrim.right / 2)
            else -> 0
        }

        val rectInfoImage = Rect().also { infoImageView.getGlobalVisibleRect(it) }
        val imageView = popupBinding.triangleImageView
        val rectContainer = Rect().also { this.getGlobalVisibleRect(it) }
        // Read from layout params, so the triangle needs a fixed width there for the centering
        // math to hold.
        val imageWidth = imageView.layoutParams.width

        // Centers the triangle under the icon. The popup is centered, so its left edge sits
        // margin/2 from the container. Example: icon centerX 500, margin 12, container left 0,
        // container start margin 16, triangle width 20 gives 500 - 6 - 0 - 16 - 10 = 468.
        val newImageStart = rectInfoImage.centerX() - (margin / 2) -
            rectContainer.left - (popupBinding.infoTextContainer.layoutParams.let { p ->
            if (p is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(p) else 0
        }) - (imageWidth / 2)

        (imageView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = newImageStart
        }

        val popupWidth = width - margin
        // Global coordinates are used because showAtLocation with TOP gravity measures the y
        // offset from the window top.
        var verticalOffset = rectInfoImage.bottom +
            context.resources.getDimension(R.dimen.spacing_2).toInt()

        // The popup is not attached yet, so it is measured at its fixed width to learn its height
        // before deciding whether it fits below the icon.
        popupBinding.root.measure(
            View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val popupMeasuredHeight = popupBinding.root.measuredHeight
        val popupBottomSpacing = context.resources.getDimension(R.dimen.spacing_28)
        val screenHeight = context.getDisplaySize().height
        // Not enough room below the info icon: place the popup above it instead
        val shouldShowAbove = popupMeasuredHeight + verticalOffset + popupBottomSpacing > screenHeight

        if (shouldShowAbove) {
            // Moves the popup above the icon, subtracting the icon's height as well as the popup's
            // height and a spacing_10 gap.
            verticalOffset = rectInfoImage.top -
                context.resources.getDimension(R.dimen.spacing_10).toInt() -
                popupMeasuredHeight -
                paywallBinding.customerNumberInfoImageView.height
        }

        if (shouldShowAbove) {
            // Runs before the PopupWindow is created, so the reordered constraints are in place
            // when the popup is first laid out.
            alignTriangleToInfoText(popupBinding)
        }

        // Width is fixed to popupWidth to match the width used in the measure pass above; the last
        // argument makes the window focusable.
        infoPopup = android.widget.PopupWindow(
            popupBinding.root,
            popupWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true,
        ).apply {
            showAtLocation(this@PaywallLayoutView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, popupHorizontalOffset, verticalOffset)
        }
    }

    /**
     * Flips the triangle to point down and re-anchors its top to the bottom of the text container,
     * so it sits between the popup and the icon below it.
     */
    fun alignTriangleToInfoText(popupBinding: IncludePaywallCustomerNumberInfoPopupBinding) {
        popupBinding.triangleImageView.rotation = 180f
        val triangleViewId = popupBinding.triangleImageView.id
        ConstraintSet().apply {
            // Cloning copies the popup root's current constraints, so only the triangle's vertical
            // anchor changes when the set is applied.
            clone(popupBinding.root)
            clear(triangleViewId, ConstraintSet.BOTTOM)
            connect(
                triangleViewId,
                ConstraintSet.TOP,
                popupBinding.infoTextContainer.id,
                ConstraintSet.BOTTOM,
                0,
            )
            applyTo(popupBinding.root)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The popup's size and position were computed for the old geometry, so it is closed rather
        // than left misplaced, and reopening waits for applyPopupInfoInsets.
        if (infoPopup?.isShowing == true) {
            dismissInfoPopup()
            popupPendingReopen = true
        }
    }

    /**
     * Each branch sets only the properties it lists, so properties not set in a branch, such as
     * the card color or the subscribe button width, keep whatever an earlier call left. Titles are
     * cut to their first 69 characters before formatting.
     */
    fun setModel(paywallUiModel: PaywallUiModel, isArticle: Boolean = true) {
        paywallBinding.paywallTitle.text = if (isArticle) {
            context.getString(R.string.paywall_title_read, paywallUiModel.title?.take(69))
        } else {
            context.getString(R.string.paywall_title_watch, paywallUiModel.title?.take(69))
        }
        // Default description; the two user-state branches below overwrite it, so it only remains
        // for UserSubscribed and other states.
        paywallBinding.paywallDescription.text = if (paywallUiModel.shouldShowSubscribe) {
            paywallUiModel.description
        } else {
            ""
        }
        paywallBinding.paywallButtons.paywallLoginButton.text = paywallUiModel.loginButtonText
        paywallBinding.paywallButtons.paywallSubscribeButton.text = paywallUiModel.subscribeButtonText
        when (paywallUiModel.userState) {
            UserState.UserNotLoggedIn -> {
                paywallBinding.paywallButtons.paywallLoginButton.isVisible = true
                // Exactly one of register or subscribe is shown for a logged-out user, depending
                // on shouldShowSubscribe.
                paywallBinding.paywallButtons.paywallRegisterButton.isVisible = !paywallUiModel.shouldShowSubscribe
                paywallBinding.paywallButtons.paywallSubscribeButton.isVisible = paywallUiModel.shouldShowSubscribe
                if (context.isTablet()) {
                    paywallBinding.paywallButtonsContainer.setPadding(
                        paywallBinding.paywallButtonsContainer.paddingLeft,
                        paywallBinding.paywallButtonsContainer.paddingTop,
                        paywallBinding.paywallButtonsContainer.paddingRight,
                        context.resources.getDimension(R.dimen.spacing_20).toInt(),
                    )
                }
                paywallBinding.customerNumberInfoImageView.isVisible = false
                paywallBinding.arrowDownImage.isVisible = true
                paywallBinding.paywallDescription.text = if (paywallUiModel.shouldShowSubscribe) {
                    paywallUiModel.description
                } else {
                    context.getString(R.string.video_subscribe_description_no_cta_not_logged_in)
                }
            }
            is UserState.UserNotSubscribed -> {
                // Extra top padding only when the subscribe button is shown; without it the
                // buttons container keeps just the bottom and side padding.
                val topPadding = if (paywallUiModel.shouldShowSubscribe) {
                    context.resources.getDimension(R.dimen.spacing_20).toInt()
                } else {
                    0
                }
                val bottomPadding = context.resources.getDimension(R.dimen.spacing_8).toInt()
                val horizontalPadding = context.resources.getDimension(R.dimen.spacing_16).toInt()

                paywallBinding.paywallButtonsContainer.setPadding(
                    horizontalPadding,
                    topPadding,
                    horizontalPadding,
                    bottomPadding,
                )
                paywallBinding.paywallButtons.paywallLoginButton.isVisible = false
                paywallBinding.paywallButtons.paywallRegisterButton.isVisible = false
                paywallBinding.paywallButtons.paywallSubscribeButton.isVisible = paywallUiModel.shouldShowSubscribe

                if (context.isTablet()) {
                    // Writing the params back through the layoutParams setter makes the view pick
                    // up the new width.
                    val lp = paywallBinding.paywallButtons.paywallSubscribeButton.layoutParams
                    lp.width = context.resources.getDimension(R.dimen.paywall_button_width).toInt()
                    paywallBinding.paywallButtons.paywallSubscribeButton.layoutParams = lp
                }
                paywallBinding.customerNumberInfoImageView.isVisible = true
                paywallBinding.customerNumberTitleTextView.underline()
                paywallBinding.arrowDownImage.isVisible = paywallUiModel.shouldShowSubscribe

                // Without a subscribe option, the card turns orange and shows a no-call-to-action
                // text; otherwise it resets to the paywall background, undoing an earlier orange
                // state.
                if (!paywallUiModel.shouldShowSubscribe) {
                    paywallBinding.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.orange))
                    paywallBinding.paywallDescription.text = context.getString(R.string.video_subscribe_description_no_cta)
                } else {
                    paywallBinding.paywallDescription.text = paywallUiModel.description
                    paywallBinding.root.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.background_article_paywall),
                    )
                }
            }
            is UserState.UserSubscribed -> {
            }
            else -> {}
        }
    }

    /**
     * Size is in pixels and is applied only when the title has margin layout params.
     */
    fun setTitleMarginTop(size: Int) {
        (paywallBinding.paywallTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = size
        }
    }

    fun showSubscribeProgress(show: Boolean) {
        // INVISIBLE keeps the button's space, so the progress bar appears in place without the
        // layout shifting.
        paywallBinding.paywallButtons.paywallSubscribeButton.visibility = if (show) View.INVISIBLE else View.VISIBLE
        paywallBinding.paywallButtons.paywallSubscribeProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setCustomerNumberCallback(callback: (String) -> Unit) {
        customerNumberCallback = callback
    }

    fun setLoginCallback(callback: (String) -> Unit) {
        loginCallback = callback
    }

    fun setRegisterCallback(callback: (String) -> Unit) {
        registerCallback = callback
    }

    fun setSubscribeCallback(callback: (String) -> Unit) {
        subscribeCallback = callback
    }

    /**
     * Passes the visible label text, not an identifier, to the host callback; nothing happens if
     * no callback is set.
     */
    private fun onCustomerNumberClicked() {
        customerNumberCallback?.invoke(paywallBinding.customerNumberTitleTextView.text.toString())
    }

    private fun onCustomerNumberInfoClicked() {
        showCustomerNumberInfoPopup()
    }

    /**
     * Each button handler sends that button's current text, which setModel may have replaced with
     * model-supplied labels.
     */
    private fun onLoginClicked(buttons: LayoutPaywallButtonsBinding) {
        loginCallback?.invoke(buttons.paywallLoginButton.text.toString())
    }

    private fun onRegisterClicked(buttons: LayoutPaywallButtonsBinding) {
        registerCallback?.invoke(buttons.paywallRegisterButton.text.toString())
    }

    private fun onSubscribeClicked(buttons: LayoutPaywallButtonsBinding) {
        subscribeCallback?.invoke(buttons.paywallSubscribeButton.text.toString())
    }
}

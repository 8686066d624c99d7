/*
 * Binds a card with a title, a body text and a button to five settable values, and forwards button
 * clicks to a navigator. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values into the views. The constructor maps the four views, creates the click
 * callback and calls invalidateAll, so the first pass also sets the fonts and the listener. Clicks
 * land in _internalCallbackOnClick, which reads the link type and navigator at click time and not
 * during binding.
 */
package nl.peldalio.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeServiceBindingImpl extends IncludeServiceBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped under the root. The private constructor casts each array slot to a
        // fixed view type, so the layout must put a card, two text views and a button in the slots
        // those casts expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on each bound view after lookup, and setRootTag links this binding to
        // its root view.
        this.includeServiceText.setTag(null);
        this.includeServiceTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed. Every mask tested in executeBindings (0x20,
                // 0x21, 0x22, 0x28) contains 0x20, so this single bit redoes all views and also
                // triggers the font and listener setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false, and a value of
        // the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (129 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setLinkType((nl.peldalio.service.TGServiceLink) variable);
        }
        else if (15 == variableId) {
            setBodyText((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setNavigator((nl.peldalio.service.ITGServiceNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(@Nullable java.lang.String TitleText) {
        // Each setter keeps the same order: store the field, set its own bit under the lock,
        // announce the change, then schedule a rebind. Bit 0x1 falls only in mask 0x21, so only
        // the title is redrawn.
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setLinkType(@Nullable nl.peldalio.service.TGServiceLink LinkType) {
        // No branch of executeBindings tests bit 0x4. The link type is read only when the button
        // is clicked, so a new value takes effect on the next click.
        this.mLinkType = LinkType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setBodyText(@Nullable java.lang.String BodyText) {
        this.mBodyText = BodyText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setNavigator(@Nullable nl.peldalio.service.ITGServiceNavigator Navigator) {
        // Like the link type, the navigator is read only at click time, so setting it updates no
        // view.
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so only the setters ever mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass lands in
        // the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TitleText = mTitleText;
        java.lang.String ButtonText = mButtonText;
        java.lang.String BodyText = mBodyText;
        int buttonTextVisibility = 0;
        // Mask 0x22 means the button text changed or a full pass is due. For example, null or ""
        // gives GONE, and "Open" gives VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean buttonTextEmpty = TextUtils.isEmpty(ButtonText);
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= buttonTextEmpty ? 0x80L : 0x40L;
            }
            // hide the button when it has no text
            buttonTextVisibility = buttonTextEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Fonts and the click listener depend on no settable value, so they are applied only
            // on the full pass.
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.includeServiceText, "roboto_regular.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.includeServiceTitle, "roboto_bold.ttf");
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The body text goes through an HTML loader instead of setText, with null as the third
            // argument.
            nl.peldalio.detail.TGArticleDetailCustomBindings.loadHtml(this.includeServiceText, BodyText, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.includeServiceTitle, TitleText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView3.setVisibility(buttonTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ButtonText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // linkType
        nl.peldalio.service.TGServiceLink linkType = mLinkType;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;
        // navigator
        nl.peldalio.service.ITGServiceNavigator navigator = mNavigator;



        // sourceId is not checked because only one callback, id 1, exists. Fields are copied to
        // locals first, and with no navigator the click does nothing. A null link type is still
        // passed on.
        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {




            navigator.serviceOptionClicked(linkType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): linkType
        flag 3 (0x8L): bodyText
        flag 4 (0x10L): navigator
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(buttonText) is false
        flag 7 (0x80L): TextUtils.isEmpty(buttonText) is true
    flag mapping end*/
}

/*
 * Binds an HTML body block to one TextView. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings then reads the bits: it recomputes the font from
 * partnerContent and isIntro, and reloads the HTML from block and location, only when the matching
 * bits are set. Article links clicked in the loaded HTML come back through mboundView0 into
 * _internalCallbackArticleClicked, which reads the navigator only at click time. The setters and
 * executeBindings share mDirtyFlags, and each touches it only while holding the binding's own
 * lock.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.generated.callback.OnArticleClickedListener;

public class BodyBlockTextBindingImpl extends BodyBlockTextBinding implements OnArticleClickedListener.Listener {

    // Included layouts

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Both tables stay null because the layout's only bound view is its root, so mapBindings needs
     * no id lookup and no included layouts.
     */
    public static final android.util.SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        viewIdsMap = null;
    }
    // variables
    public final nl.peldalio.detail.OnArticleClickedListener mboundView0;

    public BodyBlockTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: slot 0 holds the root TextView, which the second constructor casts
        // and passes up as bodyBlockHtml.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdsMap));
    }

    @SuppressWarnings("unchecked")
    public BodyBlockTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
        );
        this.bodyBlockHtml.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0 = new OnArticleClickedListener(this, 1);
        // invalidateAll comes after mboundView0 is created, because the first binding pass hands
        // that listener to loadHtml.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It is in both masks executeBindings tests (0x26 and
                // 0x29) and in the tag check, so one pass sets the tag, the font and the HTML even
                // if no setter ran. It also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter and equals the id that setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false, and a value of
        // the wrong type throws ClassCastException.
        if (56 == variableId) {
            setPartnerContent((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setLocation((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setBlock((nl.peldalio.models.bodyblocks.TGHtmlBlock) variable);
        }
        else if (38 == variableId) {
            setIsIntro((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setNavigator((nl.peldalio.detail.ITGArticleDetailNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartnerContent(@Nullable java.lang.Boolean PartnerContent) {
        this.mPartnerContent = PartnerContent;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x29, so a new partnerContent recomputes the font but
            // leaves the HTML alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable java.lang.String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.peldalio.models.bodyblocks.TGHtmlBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsIntro(@Nullable java.lang.Boolean IsIntro) {
        this.mIsIntro = IsIntro;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setNavigator(@Nullable nl.peldalio.detail.ITGArticleDetailNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // Bit 0x10 is in neither mask, so a new navigator causes no view work; it is read only
            // when an article is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is ever
        // registered and nothing needs handling here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

	@Override
	public final void _internalCallbackArticleClicked(int sourceId , int articleId) {
	    // localize variables for thread safety
	    // navigator != null
	    boolean navigatorJavaLangObjectNull = false;
	    // navigator
	    nl.peldalio.detail.ITGArticleDetailNavigator navigator = mNavigator;



	    // The navigator is read once into a local, so the null check and the call use the same
	    // reference. With no navigator the click is dropped, and sourceId is ignored because only
	    // listener 1 exists.
	    navigatorJavaLangObjectNull = (navigator) != (null);
	    if (navigatorJavaLangObjectNull) {



	        navigator.navigateToArticle(articleId);
	    }
	}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter running during this pass
            // sets its bit again and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean partnerContent = mPartnerContent;
        java.lang.String location = mLocation;
        nl.peldalio.models.bodyblocks.TGHtmlBlock block = mBlock;
        java.lang.Boolean isIntro = mIsIntro;

        java.lang.String blockContentHtml = null;
        java.lang.String bindTGArticleDetailCustomBindingsgetBodyFontPartnerContentIsIntro = null;

        // Example: after setIsIntro(true) the flags are 0x8. 0x8 & 0x26 is 0, so no HTML is
        // loaded, while 0x8 & 0x29 is 0x8, so the font is redone. A null block leaves
        // blockContentHtml null.
        if ((dirtyFlags & 0x26L) != 0) {
            if (block != null) {
                // read block.contentHtml
                blockContentHtml = block.getContentHtml();
            }
        }
        // safeUnbox turns a null Boolean into false, so getBodyFont always receives two plain
        // booleans.
        if ((dirtyFlags & 0x29L) != 0) {

                // read nl.peldalio.detail.TGArticleDetailCustomBindings.getBodyFont(partnerContent, isIntro)
                bindTGArticleDetailCustomBindingsgetBodyFontPartnerContentIsIntro = nl.peldalio.detail.TGArticleDetailCustomBindings.getBodyFont(androidx.databinding.ViewDataBinding.safeUnbox(partnerContent), androidx.databinding.ViewDataBinding.safeUnbox(isIntro));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.bodyBlockHtml.setTag("font_scalable");
        }
        if ((dirtyFlags & 0x29L) != 0) {

            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.bodyBlockHtml, bindTGArticleDetailCustomBindingsgetBodyFontPartnerContentIsIntro);
        }
        // The listener goes along with the HTML so that links inside it can report article ids
        // back to this binding.
        if ((dirtyFlags & 0x26L) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.loadHtml(this.bodyBlockHtml, blockContentHtml, location, mboundView0);
        }
    }
// dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partnerContent
        flag 1 (0x2L): location
        flag 2 (0x4L): block
        flag 3 (0x8L): isIntro
        flag 4 (0x10L): navigator
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Fills a layout with the same structure that FragmentServiceBindingImpl handles: a scroll view, a
 * linear layout and four include_service copies. In slot order 2 to 5, the copies take the link
 * types SUBSCRIPTIONS, ADVERTISERS, FEEDBACK and EMAIL_TIP, each with its own title, body and
 * button strings read from resources, and all share one navigator. Construction maps the views and
 * ends with invalidateAll, which schedules the first rebind. setNavigator and invalidateAll only
 * change mDirtyFlags under the lock on this. executeBindings then snapshots those bits, decides
 * which values to push into the four children, and finishes by running their bindings.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;
import nl.peldalio.service.TGServiceLink;

public class FragmentServiceBindingW600dpImpl extends FragmentServiceBinding {

    /**
     * Slot 1 of the six mapped slots holds four include_service layouts; their bindings fill slots
     * 2, 3, 4 and 5 in the order the arrays list them, and the constructor of 6 must match the
     * count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"include_service", "include_service", "include_service", "include_service"},
            new int[] {2, 3, 4, 5},
            new int[] {nl.peldalio.R.layout.include_service, nl.peldalio.R.layout.include_service,
            nl.peldalio.R.layout.include_service, nl.peldalio.R.layout.include_service});
        // Null here means no extra view is looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Four final child bindings, one per include_service copy; they differ in the strings and link
     * type they receive and share the navigator.
     */
    @Nullable
    private final nl.peldalio.databinding.IncludeServiceBinding mboundView2;
    @Nullable
    private final nl.peldalio.databinding.IncludeServiceBinding mboundView3;
    @Nullable
    private final nl.peldalio.databinding.IncludeServiceBinding mboundView4;
    @Nullable
    private final nl.peldalio.databinding.IncludeServiceBinding mboundView5;

    public FragmentServiceBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor receives the array mapBindings builds from root: slot 0 is cast
        // to the scroll view, slot 1 to the linear layout and slots 2 to 5 to
        // IncludeServiceBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked here, which is why onFieldChange below never raises a
        // bit.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (nl.peldalio.databinding.IncludeServiceBinding) bindings[2];
        // All four children must be assigned before invalidateAll runs at the end of this
        // constructor, because it calls invalidateAll on each of them and the fields would still
        // be null otherwise.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (nl.peldalio.databinding.IncludeServiceBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (nl.peldalio.databinding.IncludeServiceBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (nl.peldalio.databinding.IncludeServiceBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // Raises the full-invalidate bit and schedules a rebind, so the four cards get their text
        // and link type without any setter being called first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of adding to them; a pending 0x1 is dropped, but
                // executeBindings tests the navigator under mask 0x3, which 0x2 also satisfies, so
                // the navigator is still forwarded.
                mDirtyFlags = 0x2L;
        }
        // Resetting the children as well makes every view inside them part of the next pass
        // scheduled by requestRebind.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with the setters; children are consulted only
            // when this value is zero, in order 2 to 5, and the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79: navigator variable id
        if (79 == variableId) {
            // A non-null value of another type fails this cast with ClassCastException, while null
            // is accepted and removes the navigator.
            setNavigator((nl.peldalio.service.ITGServiceNavigator) variable);
        }
        else {
            // An id other than 79 belongs to no variable here, so the method reports false and
            // changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigator(@Nullable nl.peldalio.service.ITGServiceNavigator Navigator) {
        // The children are not touched yet; the reference is stored and bit 0x1 raised, and the
        // 0x3 block of the next executeBindings hands it to all four.
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 79, the same id setVariable dispatches on, so observers of this binding see the
        // navigator change.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as this binding, keeping all four aligned with it.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Since the constructor tracks zero fields, there is nothing to match against and the
        // answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a navigator set while this
            // pass runs leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.service.TGServiceLink mboundView3LinkType = null;
        nl.peldalio.service.TGServiceLink mboundView4LinkType = null;
        nl.peldalio.service.TGServiceLink mboundView2LinkType = null;
        nl.peldalio.service.ITGServiceNavigator navigator = mNavigator;
        nl.peldalio.service.TGServiceLink mboundView5LinkType = null;
        java.lang.String mboundView3BodyTextAndroidStringServiceAdverteerdersBody = null;
        java.lang.String mboundView4BodyTextAndroidStringServiceFeedbackBody = null;
        java.lang.String mboundView5ButtonTextAndroidStringServiceButton = null;
        java.lang.String mboundView4ButtonTextAndroidStringServiceFeedbackButton = null;
        java.lang.String mboundView3ButtonTextAndroidStringServiceAdverteerdersButton = null;
        java.lang.String mboundView2BodyTextAndroidStringServiceAndAbonnementBody = null;
        java.lang.String mboundView5TitleTextAndroidStringServiceTipTitle = null;
        java.lang.String mboundView2ButtonTextAndroidStringServiceAndAbonnementButton = null;
        java.lang.String mboundView2TitleTextAndroidStringServiceAndAbonnementTitle = null;
        java.lang.String mboundView4TitleTextAndroidStringServiceFeedbackTitle = null;
        java.lang.String mboundView3TitleTextAndroidStringServiceAdverteerdersTitle = null;
        java.lang.String mboundView5BodyTextAndroidStringServiceTipBody = null;

        // Reads the twelve strings from the root view's Resources and picks the four link types;
        // bit 0x2 comes only from invalidateAll or the all-ones start value, so a navigator change
        // alone never repeats this work.
        if ((dirtyFlags & 0x2L) != 0) {

                // read include_service.titleText
                mboundView2TitleTextAndroidStringServiceAndAbonnementTitle = getRoot().getResources().getString(R.string.service_and_abonnement_title);
                // read include_service.bodyText
                mboundView2BodyTextAndroidStringServiceAndAbonnementBody = getRoot().getResources().getString(R.string.service_and_abonnement_body);
                // read include_service.buttonText
                mboundView2ButtonTextAndroidStringServiceAndAbonnementButton = getRoot().getResources().getString(R.string.service_and_abonnement_button);
                // read TGServiceLink.SUBSCRIPTIONS
                mboundView2LinkType = TGServiceLink.SUBSCRIPTIONS;
                // read include_service.titleText
                mboundView3TitleTextAndroidStringServiceAdverteerdersTitle = getRoot().getResources().getString(R.string.service_adverteerders_title);
                // read include_service.bodyText
                mboundView3BodyTextAndroidStringServiceAdverteerdersBody = getRoot().getResources().getString(R.string.service_adverteerders_body);
                // read include_service.buttonText
                mboundView3ButtonTextAndroidStringServiceAdverteerdersButton = getRoot().getResources().getString(R.string.service_adverteerders_button);
                // read TGServiceLink.ADVERTISERS
                mboundView3LinkType = TGServiceLink.ADVERTISERS;
                // read include_service.titleText
                mboundView4TitleTextAndroidStringServiceFeedbackTitle = getRoot().getResources().getString(R.string.service_feedback_title);
                // read include_service.bodyText
                mboundView4BodyTextAndroidStringServiceFeedbackBody = getRoot().getResources().getString(R.string.service_feedback_body);
                // read include_service.buttonText
                mboundView4ButtonTextAndroidStringServiceFeedbackButton = getRoot().getResources().getString(R.string.service_feedback_button);
                // read TGServiceLink.FEEDBACK
                mboundView4LinkType = TGServiceLink.FEEDBACK;
                // read include_service.titleText
                mboundView5TitleTextAndroidStringServiceTipTitle = getRoot().getResources().getString(R.string.service_tip_title);
                // read include_service.bodyText
                mboundView5BodyTextAndroidStringServiceTipBody = getRoot().getResources().getString(R.string.service_tip_body);
                // read include_service.buttonText
                mboundView5ButtonTextAndroidStringServiceButton = getRoot().getResources().getString(R.string.service_tip_button);
                // read TGServiceLink.EMAIL_TIP
                mboundView5LinkType = TGServiceLink.EMAIL_TIP;
        }
        // Guarded by the same bit as the reads above, so only freshly read values are pushed:
        // title, body, button text and link type go to each child in turn.
        if ((dirtyFlags & 0x2L) != 0) {

                // read include_service.titleText = titleText
                mboundView2.setTitleText(mboundView2TitleTextAndroidStringServiceAndAbonnementTitle);
                // read include_service.bodyText = bodyText
                mboundView2.setBodyText(mboundView2BodyTextAndroidStringServiceAndAbonnementBody);
                // read include_service.buttonText = buttonText
                mboundView2.setButtonText(mboundView2ButtonTextAndroidStringServiceAndAbonnementButton);
                // read include_service.linkType = linkType
                mboundView2.setLinkType(mboundView2LinkType);
                // read include_service.titleText = titleText
                mboundView3.setTitleText(mboundView3TitleTextAndroidStringServiceAdverteerdersTitle);
                // read include_service.bodyText = bodyText
                mboundView3.setBodyText(mboundView3BodyTextAndroidStringServiceAdverteerdersBody);
                // read include_service.buttonText = buttonText
                mboundView3.setButtonText(mboundView3ButtonTextAndroidStringServiceAdverteerdersButton);
                // read include_service.linkType = linkType
                mboundView3.setLinkType(mboundView3LinkType);
                // read include_service.titleText = titleText
                mboundView4.setTitleText(mboundView4TitleTextAndroidStringServiceFeedbackTitle);
                // read include_service.bodyText = bodyText
                mboundView4.setBodyText(mboundView4BodyTextAndroidStringServiceFeedbackBody);
                // read include_service.buttonText = buttonText
                mboundView4.setButtonText(mboundView4ButtonTextAndroidStringServiceFeedbackButton);
                // read include_service.linkType = linkType
                mboundView4.setLinkType(mboundView4LinkType);
                // read include_service.titleText = titleText
                mboundView5.setTitleText(mboundView5TitleTextAndroidStringServiceTipTitle);
                // read include_service.bodyText = bodyText
                mboundView5.setBodyText(mboundView5BodyTextAndroidStringServiceTipBody);
                // read include_service.buttonText = buttonText
                mboundView5.setButtonText(mboundView5ButtonTextAndroidStringServiceButton);
                // read include_service.linkType = linkType
                mboundView5.setLinkType(mboundView5LinkType);
        }
        // Mask 0x3 matches either bit. Example: with dirtyFlags 0x2 after invalidateAll, 0x2 & 0x3
        // is 2 and the navigator is forwarded together with the texts; with 0x1 after
        // setNavigator, only this block runs because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // read include_service.navigator = navigator
                mboundView2.setNavigator(navigator);
                // read include_service.navigator = navigator
                mboundView3.setNavigator(navigator);
                // read include_service.navigator = navigator
                mboundView4.setNavigator(navigator);
                // read include_service.navigator = navigator
                mboundView5.setNavigator(navigator);
        }
        // Running the children's bindings here, in the same pass, makes the values set above
        // appear in their views at once.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    /**
     * All bits set at first; the constructor's invalidateAll overwrites this with 0x2 before a
     * rebind is requested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigator
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}

/*
 * Binds a layout made of a scroll view, a linear layout and four include_service copies. Each copy
 * gets its own title, body and button strings from resources plus a TGServiceLink value, and all
 * four share one navigator. The constructor maps the views, assigns the four child bindings and
 * calls invalidateAll, which marks everything dirty and schedules a rebind. setNavigator only
 * raises a dirty bit. executeBindings later takes and clears the bits under the lock on this,
 * pushes the values into the children, then runs each child's own bindings.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;
import nl.peldalio.service.TGServiceLink;

public class FragmentServiceBindingImpl extends FragmentServiceBinding {

    /**
     * Table for mapBindings: slot 1, the linear layout, contains four include_service layouts
     * whose bindings land in slots 2 to 5 in array order; the size 6 equals the slot count passed
     * to mapBindings.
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
     * Each of the four child bindings receives its own title, body, button text and link type but
     * the same navigator; the fields are final and set once in the constructor.
     */
    @Nullable
    private final nl.peldalio.databinding.IncludeServiceBinding mboundView2;
    @Nullable
    private final nl.peldalio.databinding.IncludeServiceBinding mboundView3;
    @Nullable
    private final nl.peldalio.databinding.IncludeServiceBinding mboundView4;
    @Nullable
    private final nl.peldalio.databinding.IncludeServiceBinding mboundView5;

    public FragmentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns six objects indexed as in sIncludes: 0 the
        // scroll view, 1 the linear layout, 2 to 5 the child bindings, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so nothing here is registered for change callbacks
        // and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (nl.peldalio.databinding.IncludeServiceBinding) bindings[2];
        // Each child is assigned before the invalidateAll call at the end, which calls
        // invalidateAll on all four; moving that call earlier would reach final fields that are
        // still null.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (nl.peldalio.databinding.IncludeServiceBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (nl.peldalio.databinding.IncludeServiceBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (nl.peldalio.databinding.IncludeServiceBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first rebind, so strings and link types
        // are filled even if setNavigator is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits, including 0x1; nothing is
                // lost, since the 0x3 mask in executeBindings also matches 0x2 and so still passes
                // the navigator on.
                mDirtyFlags = 0x2L;
        }
        // The children are reset too, so their own dirty state covers every view they hold before
        // requestRebind schedules the next pass.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are read under the same lock the setters use; only when they
            // are zero are the children asked, in order 2 to 5, stopping at the first true.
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
            // A value that is not an ITGServiceNavigator makes this cast throw ClassCastException;
            // null passes the cast and clears the navigator.
            setNavigator((nl.peldalio.service.ITGServiceNavigator) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false tells the caller
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigator(@Nullable nl.peldalio.service.ITGServiceNavigator Navigator) {
        // Only stores the reference and raises bit 0x1; the four children receive it during the
        // next executeBindings, in the 0x3 block.
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change under the same id 79 that setVariable
        // accepts.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to every child so that all four observe with the same owner as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is no field for this method to act on, so it returns
        // false whatever it is given.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setNavigator that runs during this pass
            // sets a fresh bit for the next pass instead of having it wiped.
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

        // Bit 0x2 is raised only by invalidateAll or the all-ones initial value, so these resource
        // reads repeat only after a full invalidation, never after a navigator change alone; the
        // strings come from the root view's Resources.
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
        // Tests the same bit as the block above, so the locals pushed here are the ones just read:
        // each child gets title, body, button text and link type, in that order.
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
        // Mask 0x3 joins the navigator bit and the full-invalidate bit. Example: after only
        // setNavigator, dirtyFlags is 0x1, so 0x1 & 0x2 is 0 and both blocks above are skipped,
        // while 0x1 & 0x3 is 1 and this block runs; after invalidateAll it is 0x2 and all three
        // blocks run.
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
        // Each child's pending bindings run now, in this same pass, so the values just set reach
        // its views without waiting for a separate rebind.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any rebind is scheduled.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigator
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}

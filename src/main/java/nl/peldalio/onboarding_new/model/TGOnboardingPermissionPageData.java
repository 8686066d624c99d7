/*
 * Page data for a page that asks for one permission. It holds title, body and icon resources, the
 * icon's aspect ratio and the TGPermissionType to request. The view model builds one for LOCATION
 * unless the permission page is skipped. onPermissionContinue reads getTargetPermissionType from
 * it to tell the navigator which permission to request. The pager adapter shows a
 * TGPermissionOnboardingPageFragment for it.
 */
package nl.peldalio.onboarding_new.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class TGOnboardingPermissionPageData extends PageData {

    @StringRes
    private int permissionTitle;
    @DrawableRes
    private int permissionIconResource;
    @StringRes
    private int permissionBodyText;
    /**
     * Stored as given and not checked, so zero or negative values pass through unchanged.
     */
    private float permissionIconAspectRatio;
    /**
     * It has no setter, so the target permission is fixed at construction, unlike the display
     * fields.
     */
    private TGPermissionType targetPermissionType;

    /**
     * The parameter order differs from the field order, with the icon before the title. Because
     * all three resources are plain ints, swapping two at a call site still compiles but shows the
     * wrong resource.
     */
    public TGOnboardingPermissionPageData(TGOnboardingPageType pageType, boolean skippable, TGPermissionType permissionType, @DrawableRes int permissionIconResource, @StringRes int permissionTitle, @StringRes int permissionBodyText, float permissionIconAspectRatio) {
        super(pageType, skippable);
        this.permissionIconResource = permissionIconResource;
        this.targetPermissionType = permissionType;
        this.permissionTitle = permissionTitle;
        this.permissionBodyText = permissionBodyText;
        this.permissionIconAspectRatio = permissionIconAspectRatio;
    }

    /*
    Getters
     */

    public int getPermissionBodyText() {
        return permissionBodyText;
    }

    public float getPermissionIconAspectRatio() {
        return permissionIconAspectRatio;
    }

    public int getPermissionIconResource() {
        return permissionIconResource;
    }

    public int getPermissionTitle() {
        return permissionTitle;
    }

    public TGPermissionType getTargetPermissionType() {
        return targetPermissionType;
    }

    /*
    Setters
     */

    public void setPermissionBodyText(int permissionBodyText) {
        this.permissionBodyText = permissionBodyText;
    }

    public void setPermissionIconAspectRatio(float permissionIconAspectRatio) {
        this.permissionIconAspectRatio = permissionIconAspectRatio;
    }

    public void setPermissionIconResource(int permissionIconResource) {
        this.permissionIconResource = permissionIconResource;
    }

    public void setPermissionTitle(int permissionTitle) {
        this.permissionTitle = permissionTitle;
    }
}

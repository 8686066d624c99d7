/*
 * Data-binding adapters that fill an onboarding page's image, title and skip label from its
 * PageData. Each view passes a targetPageType, and the image and title adapters act only when it
 * equals the page data's type, so a view meant for another page type is left unchanged. Image
 * pages take their resources directly. Permission pages pick title or body text by the view's tag
 * and may set an aspect ratio on the icon view.
 */
package nl.peldalio.onboarding_new;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import nl.peldalio.R;
import nl.peldalio.onboarding_new.model.PageData;
import nl.peldalio.onboarding_new.model.TGOnboardingImagePageData;
import nl.peldalio.onboarding_new.model.TGOnboardingPageType;
import nl.peldalio.onboarding_new.model.TGOnboardingPermissionPageData;
import nl.velmevo.coreui.views.TGAspectRatioImageView;

public class TGOnboardingCustomBindings {

    private static void bindPermissionText(TextView view, TGOnboardingPermissionPageData pageData) {
        // The tag must be a String; a view tagged anything other than "title" or "body" is left
        // untouched.
        String viewKey = (String) view.getTag();
        if (viewKey.equals("title")) {
            view.setText(pageData.getPermissionTitle());
        } else if (viewKey.equals("body")) {
            view.setText(pageData.getPermissionBodyText());
        }
    }

    @BindingAdapter({"targetPageType", "pageData"})
    public static void setPageImage(ImageView view, TGOnboardingPageType targetPageType, PageData pageData) {
        if (targetPageType == pageData.getPageType()) {
            if (pageData instanceof TGOnboardingImagePageData) {
                view.setImageResource(((TGOnboardingImagePageData) pageData).getImageResource());
            } else if (pageData instanceof TGOnboardingPermissionPageData) {
                // Only a TGAspectRatioImageView gets the ratio; a plain ImageView still gets the
                // icon.
                if (view instanceof TGAspectRatioImageView) {
                    ((TGAspectRatioImageView) view).setAspectRatio(((TGOnboardingPermissionPageData) pageData).getPermissionIconAspectRatio());
                }
                view.setImageResource(((TGOnboardingPermissionPageData) pageData).getPermissionIconResource());
            }
        }
    }

    @BindingAdapter({"targetPageType", "pageData"})
    public static void setPageTitle(TextView view, TGOnboardingPageType targetPageType, PageData pageData) {
        if (targetPageType == pageData.getPageType()) {
            if (pageData instanceof TGOnboardingImagePageData) {
                view.setText(((TGOnboardingImagePageData) pageData).getPageTitleResource());
            } else if (pageData instanceof TGOnboardingPermissionPageData) {
                bindPermissionText(view, (TGOnboardingPermissionPageData) pageData);
            }
        }
    }

    @BindingAdapter("skipText")
    public static void setSkipText(TextView view, boolean isEnd) {
        Context context = view.getContext();
        // true shows the close label and false the skip label.
        view.setText(isEnd ? context.getString(R.string.onboarding_close) : context.getString(R.string.onboarding_skip));
    }
}

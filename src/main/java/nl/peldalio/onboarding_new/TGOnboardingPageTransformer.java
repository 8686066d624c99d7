/*
 * Fades each onboarding page's content as it slides: transparent at one page away or more, opaque
 * when centred, and in between fading twice as fast as the offset grows.
 */
package nl.peldalio.onboarding_new;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import nl.peldalio.R;

public class TGOnboardingPageTransformer implements ViewPager.PageTransformer {

    private void applyAlpha(View view, float alpha) {
        // Alpha is set on leaf views only, recursing through groups, so the container's own alpha
        // never changes.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyAlpha(group.getChildAt(i), alpha);
            }
        } else {
            view.setAlpha(alpha);
        }
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (page instanceof FrameLayout) {
            ViewGroup container = ((FrameLayout) page).findViewById(R.id.onboarding_container);
            if ((position <= -1.0f) || (position >= 1.0f)) {
                applyAlpha(container, 0f);
            } else if (position == 0.0f) {
                applyAlpha(container, 1f);
            } else {
                // Position -0.25 gives 1 - 0.5 = 0.5; by 0.5 the content is fully faded.
                applyAlpha(container, 1f - (Math.abs(position) * 2));
            }
        }
    }
}

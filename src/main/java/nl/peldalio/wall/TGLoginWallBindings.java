/*
 * Data-binding adapters that open the login-wall dialog when a bound login flag is false, one
 * attribute per reason. Both delegate to showLoginWall, which needs the view's context to be a
 * TGAppCompatLifeCycleActivity so it can reach its fragment manager.
 */
package nl.peldalio.wall;

import android.view.View;

import androidx.databinding.BindingAdapter;

import nl.peldalio.architecture.view.TGAppCompatLifeCycleActivity;

import timber.log.Timber;

public class TGLoginWallBindings {

    @BindingAdapter("saveArticleLoginWall")
    public static void saveArticleLoginWall(View view, boolean isLoggedIn) {
        showLoginWall(view, isLoggedIn, TGNeedToLogin.SAVE_ARTICLE);
    }

    @BindingAdapter("followTagLoginWall")
    public static void followTagLoginWall(View view, boolean isLoggedIn) {
        showLoginWall(view, isLoggedIn, TGNeedToLogin.FOLLOW_TAG);
    }

    /**
     * A true flag does nothing. With any other context type the wall is not shown and only an
     * error is logged.
     */
    private static void showLoginWall(View view, boolean isLoggedIn, TGNeedToLogin needToLogin) {
        if (!isLoggedIn) {
            if (view.getContext() instanceof TGAppCompatLifeCycleActivity) {
                TGAppCompatLifeCycleActivity activity = (TGAppCompatLifeCycleActivity) view.getContext();
                TGLoginWallDialogFragment.show(activity.getSupportFragmentManager(), needToLogin);
            } else {
                Timber.e("followTagLoginWall: view.getContext() isn't an instance of TGAppCompatLifeCycleActivity");
            }

        }
    }
}

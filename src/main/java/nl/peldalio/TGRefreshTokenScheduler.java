/*
 * Refreshes the user's token on a fixed timer, but only while an activity is in the resumed state.
 * The constructor reads the interval from bootstrap settings and starts an RxJava interval stream.
 * Each tick clears the application's open-push flag, then refreshes the token if the resumed flag
 * is set and the user is logged in. The activity lifecycle callbacks turn that resumed flag on and
 * off.
 */
package nl.peldalio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import nl.peldalio.managers.TGUserManager;
import nl.peldalio.models.bootstrap.TGBootstrap;
import nl.peldalio.utils.TGActivityLifecycleCallbacksEmptyListener;

public class TGRefreshTokenScheduler extends TGActivityLifecycleCallbacksEmptyListener {
    private TGUserManager userManager;
    /**
     * Starts false, so no refresh happens until some activity has reported onActivityResumed.
     */
    private boolean resumed = false;

    @SuppressLint("CheckResult")
    public TGRefreshTokenScheduler(Resources resources, TGUserManager userManager, TGBootstrap bootstrap, TGApplication application) {
        this.userManager = userManager;
        long refreshSeconds = bootstrap.getSettings().getIntervals().getRefreshTokenSeconds(resources);

        // The first tick comes after one interval and later ticks come every interval. With 300
        // seconds, ticks fire at 300 s, 600 s, 900 s and so on. Ticks are observed on the main
        // thread, so the resumed flag and the user manager are always read there.
        Observable.interval(refreshSeconds, refreshSeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((tick) -> {
                    // Runs on every tick, even while paused. An open-push flag set by the
                    // application lasts at most one interval.
                    if (application.isOpenPush()) {
                        application.setOpenPush(false);
                    }

                    if (resumed) {
                        if (this.userManager.isLoggedInImmediate()) {
                            // The main-looper handler is given to the user manager so its refresh
                            // work can post back to the UI thread.
                            this.userManager.refreshToken(new Handler(Looper.getMainLooper()));
                        }
                    }
                });
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pausing any activity stops refreshes until the next activity resumes.
        resumed = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = true;
    }
}

/*
 * Base activity of the app's screens. onCreate first sets the shared members through injection. It
 * then inflates activity_base and fills its two stubs in order: the toolbar first, unless a
 * subclass opts out, then the subclass's own layout, which the subclass binds in bindLayout. A
 * subclass view model gets the subclass's navigator and property callback before it is started,
 * and the callback is removed again in onDestroy. The static helpers and finish pair each screen
 * change with the enter, exit or reverse animations of a TGTransitionManager transition type.
 */
package nl.peldalio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.core.utils.BaseNavigator;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.velmevo.navigation.LoginRouteContract;
import nl.velmevo.navigation.RegisterRouteContract;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.databinding.ActivityBaseBinding;
import nl.peldalio.extensions.ActivityExt;
import nl.peldalio.managers.NetworkManager;
import nl.peldalio.managers.TGTransitionManager;

/**
 * Base of the app's screens: injects the shared members, inflates activity_base with the
 * toolbar and the subclass's layout into its stubs, and hands the subclass's view model its
 * navigator and property callback.
 */
public abstract class TGBaseActivity extends AppCompatActivity {

    /**
     * Set by injectDagger at the start of onCreate, so they are null before that and in any code
     * run from a constructor or field initializer.
     */
    protected TGSettingsManager mSettingsManager;
    protected NetworkManager mNetworkManager;
    protected ConsentManager mConsentManager;
    protected UserService mUserService;
    protected TGArticlesManager mArticlesManager;
    protected AnalyticsRepository mAnalyticsRepository;
    protected LoginRouteContract mLoginRouteContract;
    protected RegisterRouteContract mRegisterRouteContract;

    protected ActivityBaseBinding mBaseBinding;
    /**
     * Kept so onDestroy removes the very callback that onCreate added. It stays null when the
     * subclass returns no callback or has no view model.
     */
    @Nullable
    private Observable.OnPropertyChangedCallback mPropertyChangedCallback;

    /**
     * overridePendingTransition only takes effect right after startActivity, so the animation call
     * follows it directly. getTransition supplies the enter and exit animations for the type.
     */
    public static void startActivity(Activity activity, Intent intent, TGTransitionManager.TGTransitionType transitionType) {
        activity.startActivity(intent);
        TGTransitionManager.TGTransition transition = TGTransitionManager.getTransition(transitionType);
        activity.overridePendingTransition(transition.mEnterAnim, transition.mExitAnim);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, TGTransitionManager.TGTransitionType transitionType) {
        activity.startActivityForResult(intent, requestCode);
        TGTransitionManager.TGTransition transition = TGTransitionManager.getTransition(transitionType);
        activity.overridePendingTransition(transition.mEnterAnim, transition.mExitAnim);
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void bindLayout(ActivityBaseBinding baseBinding, View inflatedView);

    @Nullable
    public abstract TGBaseArchViewModel getViewModel();

    @Nullable
    public abstract BaseNavigator createNavigator();

    @Nullable
    public abstract Observable.OnPropertyChangedCallback createPropertyChangedCallback();

    /**
     * Default true: no up arrow is shown, and the home item is passed to super instead of
     * finishing the screen.
     */
    public boolean isTopLevelActivity() {
        return true;
    }

    /**
     * Null keeps the platform's close animation. A type makes finish play the reverse animations
     * of that transition.
     */
    @Nullable
    public TGTransitionManager.TGTransitionType getExitTransitionType() {
        return null;
    }

    @LayoutRes
    public int getToolbarLayout() {
        return R.layout.toolbar_layout;
    }

    /**
     * Returning false leaves the toolbar stub uninflated, so getToolbarLayout is never read and no
     * support action bar is set.
     */
    public boolean baseDoesInflateToolbar() {
        return true;
    }

    public void lockPhoneOrientation() {
        ActivityExt.lockPhoneOrientation(this);
    }

    protected void injectDagger() {
        TGApplication.component(this).inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the members are already set when anything
        // reached from super.onCreate, such as restored fragments, reads them.
        injectDagger();
        super.onCreate(savedInstanceState);
        lockPhoneOrientation();

        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        if (baseDoesInflateToolbar()) {
            mBaseBinding.toolbarStub.getViewStub().setLayoutResource(getToolbarLayout());
            View toolbar = mBaseBinding.toolbarStub.getViewStub().inflate();
            // A toolbar layout whose root is not a Toolbar is still shown. In that case no action
            // bar is set and the up arrow is never enabled.
            if (toolbar instanceof Toolbar) {
                setSupportActionBar((Toolbar) toolbar);
                if (getSupportActionBar() != null && !isTopLevelActivity()) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
            }
        }
        mBaseBinding.activityStub.getViewStub().setLayoutResource(getLayoutResId());
        View inflatedView = mBaseBinding.activityStub.getViewStub().inflate();
        bindLayout(mBaseBinding, inflatedView);

        TGBaseArchViewModel viewModel = getViewModel();
        if (viewModel != null) {
            BaseNavigator navigator = createNavigator();
            // A navigator that is null or does not implement ITGBaseNavigator is not handed to the
            // view model, and nothing reports it.
            if (navigator instanceof ITGBaseNavigator) {
                viewModel.setActiveNavigator((ITGBaseNavigator) navigator);
            }
            mPropertyChangedCallback = createPropertyChangedCallback();
            if (mPropertyChangedCallback != null) {
                viewModel.addOnPropertyChangedCallback(mPropertyChangedCallback);
            }
            // Started only after the navigator and callback are attached, so whatever it does on
            // start can already reach both.
            viewModel.startViewModel();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        checkConsentShouldBeCollected();
    }

    @Override
    protected void onDestroy() {
        // getViewModel must return the same instance as in onCreate, or the removal will not match
        // the object the callback was added to.
        TGBaseArchViewModel viewModel = getViewModel();
        if (viewModel != null && mPropertyChangedCallback != null) {
            viewModel.removeOnPropertyChangedCallback(mPropertyChangedCallback);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow only exists on screens that are not top-level. There it closes the screen,
        // and through finish it also plays the exit transition.
        if (item.getItemId() == android.R.id.home && !isTopLevelActivity()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        // Read after super.finish, because overridePendingTransition must follow finish to take
        // effect. The reverse pair belongs to the same transition type.
        TGTransitionManager.TGTransitionType type = getExitTransitionType();
        if (type != null) {
            TGTransitionManager.TGTransition transition = TGTransitionManager.getTransition(type);
            overridePendingTransition(transition.mEnterAnimReverse, transition.mExitAnimReverse);
        }
    }

    public void checkConsentShouldBeCollected() {
        // Runs on every onStart, so each return to the screen asks the consent manager again. It
        // relies on injection in onCreate having set the field.
        mConsentManager.collectConsentIfNeeded(this);
    }

    public void onStartLoginActivity() {
        // The deeplink carries null and the completion callback does nothing, so nothing here
        // reacts when the login flow ends.
        mLoginRouteContract.present(this, new nl.velmevo.data.models.PaywallMethod.LoginDeeplink(null), () -> kotlin.Unit.INSTANCE);
    }

    public void onStartRegisterActivity() {
        mRegisterRouteContract.present(this, new nl.velmevo.data.models.PaywallMethod.RegistrationDeeplink(null), () -> kotlin.Unit.INSTANCE);
    }

    private androidx.databinding.ViewDataBinding mContextualToolbarBinding;

    /**
     * Shows (inflating it over the content the first time) or hides a contextual toolbar, such as the reading
     * list's edit bar.
     */
    public void setContextualToolbarActive(boolean active, @androidx.annotation.LayoutRes int layoutResId) {
        // Inflated once and attached to android.R.id.content, so it lies over the whole content.
        // Later calls reuse it, which means a different layoutResId after the first inflation has
        // no effect. A first call with active false inflates nothing.
        if (active && mContextualToolbarBinding == null) {
            mContextualToolbarBinding = androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), layoutResId,
                    (android.view.ViewGroup) findViewById(android.R.id.content), true);
        }
        if (mContextualToolbarBinding != null) {
            mContextualToolbarBinding.getRoot().setVisibility(active ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * Null until the contextual toolbar has been shown once, so callers must handle null.
     */
    public androidx.databinding.ViewDataBinding getContextualToolbarDataBinding() {
        return mContextualToolbarBinding;
    }

    /**
     * TGBaseActivity_MembersInjector injects the members through these setters. Calling one later
     * replaces that member for the rest of the activity's life.
     */
    public void setSettingsManager(TGSettingsManager settingsManager) {
        mSettingsManager = settingsManager;
    }

    public void setNetworkManager(NetworkManager networkManager) {
        mNetworkManager = networkManager;
    }

    public void setConsentManager(ConsentManager consentManager) {
        mConsentManager = consentManager;
    }

    public void setUserService(UserService userService) {
        mUserService = userService;
    }

    public void setTGArticlesManager(TGArticlesManager articlesManager) {
        mArticlesManager = articlesManager;
    }

    public void setAnalyticsRepository(AnalyticsRepository analyticsRepository) {
        mAnalyticsRepository = analyticsRepository;
    }

    public void setLoginRouteContract(LoginRouteContract loginRouteContract) {
        mLoginRouteContract = loginRouteContract;
    }

    public void setRegisterRouteContract(RegisterRouteContract registerRouteContract) {
        mRegisterRouteContract = registerRouteContract;
    }
}

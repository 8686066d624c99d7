/*
 * Shows the articles for one tag, passed in the launching intent, with a follow toggle in the
 * secondary toolbar. bindLayout reads the tag from the extras, builds a TGTagViewModel with this
 * activity as its navigator, and binds that view model into the toolbar layout. onCreate then sets
 * the title and puts a TGTagArticlesFragment for the tag's name into the container. The tag field
 * is shared state: it is assigned only in readTagFromIntent, and onCreate and the view model
 * factory both read it.
 */
package nl.peldalio.tags;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import nl.peldalio.R;
import nl.peldalio.TGApplication;
import nl.peldalio.TGBaseActivity;
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.databinding.ActivityBaseBinding;
import nl.peldalio.models.TGTag;
import nl.peldalio.wall.TGLoginWallDialogFragment;
import nl.peldalio.wall.TGNeedToLogin;

public class TGTagListActivity extends TGBaseActivity implements ITGTagListNavigator {

    public static final String BUNDLE_TAG = "TGTagListActivity:tag";
    private TGTag tag;
    private TGTagViewModel viewModel;

    /**
     * Leaves tag unchanged when the intent has no extras, so tag stays null unless BUNDLE_TAG was
     * put in by newIntent or an equivalent caller.
     */
    private void readTagFromIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tag = extras.getParcelable(BUNDLE_TAG);
        }
    }

    /**
     * Returns null instead of an intent when tag is null, so callers must check the result before
     * calling startActivity.
     */
    @Nullable
    public static Intent newIntent(@NonNull Activity activity, @NonNull TGTag tag) {
        Intent intent = new Intent(activity, TGTagListActivity.class);
        if (tag != null) {
            intent.putExtra(BUNDLE_TAG, tag);
            return intent;
        }

        return null;
    }

    @Override
    public void bindLayout(ActivityBaseBinding binding, View view) {
        DataBindingUtil.bind(view);
        TGApplication.component(getApplicationContext()).inject(this);

        // Must run before the view model is built, because the factory captures whatever tag holds
        // at this moment.
        readTagFromIntent();

        // ViewModelProviders returns the existing instance for this activity when one survives a
        // configuration change, so the factory, and the tag it carries, is used only the first
        // time.
        viewModel = ViewModelProviders.of(this, new TGTagViewModel.Factory(tag, this)).get(TGTagViewModel.class);

        // setLayoutResource has to be called before inflate; a ViewStub cannot change its layout
        // once inflated.
        binding.toolbarSecondaryStub.getViewStub().setLayoutResource(R.layout.tag);
        binding.toolbarSecondaryStub.getViewStub().inflate();
        // 140 is the generated binding id of the view model variable
        binding.toolbarSecondaryStub.getBinding().setVariable(140, viewModel);
    }

    @Override
    public void finish() {
        // Every close reports RESULT_OK with an empty intent, whether or not the follow state
        // changed.
        setResult(RESULT_OK, new Intent());
        super.finish();
    }

    @Nullable
    @Override
    public TGBaseArchViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void notLoggedIn() {
        // Called by TGTagViewModel.updateTag when a follow toggle is tried while logged out.
        TGLoginWallDialogFragment.show(getSupportFragmentManager(), TGNeedToLogin.FOLLOW_TAG);
    }

    @Nullable
    @Override
    public ITGBaseNavigator createNavigator() {
        return null;
    }

    @Nullable
    @Override
    public Observable.OnPropertyChangedCallback createPropertyChangedCallback() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tag_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tag is assigned only in bindLayout, so this line needs bindLayout to have run during
        // super.onCreate; otherwise tag is null here.
        setTitle(tag.getName());
        getSupportFragmentManager().beginTransaction().replace(R.id.tag_list_container, TGTagArticlesFragment.newInstance(tag.getName())).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu be shown even though no items are added to it.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resubscribes to the cached follow state on each resume; the guard covers the case where
        // bindLayout has not created the view model.
        if (viewModel != null) {
            viewModel.startViewModel();
        }
    }
}

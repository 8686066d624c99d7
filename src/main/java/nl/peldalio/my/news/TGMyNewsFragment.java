/*
 * Shows the user's news list for followed tags on a main tab, and opens the edit screen from the
 * toolbar action icon. It gets a TGMyNewsViewModel scoped to the activity in onCreate and binds it
 * to the layout and the list adapter in onCreateView. The view model reloads on every resume and
 * again when the edit screen reports a change. A navigator turns list clicks into detail or video
 * screens. A property callback keeps the edit icon's enabled flag in step with the view model's
 * result count and login state.
 */
package nl.peldalio.my.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nl.peldalio.BR;
import nl.peldalio.R;
import nl.peldalio.TGBaseActivity;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.architecture.view.TGBaseLifeCycleFragment;
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.databinding.FragmentMyNewsBinding;
import nl.peldalio.detail.TGDetailActivity;
import nl.peldalio.main.TGMainTabsActivity;
import nl.peldalio.main.TGMainTabsFragment;
import nl.peldalio.managers.TGTransitionManager;
import nl.peldalio.my.news.edit.TGMyNewsEditActivity;
import nl.peldalio.my.news.results.recyclerview.TGMyNewsResultsAdapter;
import nl.peldalio.ui.custom.TGLineItemDecoration;
import nl.peldalio.videoplayer.VideoPlayerActivity;

public class TGMyNewsFragment extends TGBaseLifeCycleFragment implements TGMainTabsFragment
{
    /**
     * Scoped to the host activity, not this fragment, so anything in the same activity that asks
     * ViewModelProviders for TGMyNewsViewModel gets this same instance.
     */
    private TGMyNewsViewModel viewModel;
    public static final String TAG = TGMyNewsFragment.class.getSimpleName();
    /**
     * Sent with the edit intent, but onActivityResult never compares it and reacts only to the
     * result code.
     */
    public static final int EDIT_REQUEST_CODE = 33;
    /**
     * The result code that makes onActivityResult reload the articles.
     */
    public static final int EDIT_RESULT_EDITED = 40;
    /**
     * Read by onResume when it sets the toolbar icon, and stays false until onCreateView first
     * computes it.
     */
    private boolean actionIconEnabled = false;

    /**
     * Determine if the edit action should be enabled or not
     */
    private void updateActionIconEnabled()
    {
        // Both conditions must hold, so being logged in with 0 results gives false.
        actionIconEnabled = viewModel.getResultCount() != 0 && viewModel.isLoggedIn();
    }

    @Nullable
    @Override
    public ITGBaseNavigator createNavigator()
    {
        return new ITGMyNewsNavigator()
        {
            @Override
            public void onArticleClicked(int articleIndex)
            {
                // This is null once the fragment is detached, and the click is then dropped
                // instead of starting the detail screen.
                FragmentActivity containedActivity = getLifecycleActivity();
                if(containedActivity != null)
                {
                    TGDetailActivity.startSingle(containedActivity, articleIndex);
                }
            }

            @Override
            public void onVideoClicked(Article article)
            {
                // Checked first because requireActivity would throw once the fragment is detached.
                if(getLifecycleActivity() != null)
                {
                    VideoPlayerActivity.start(requireActivity(), article);
                }
            }
        };
    }

    /**
     * Initializes the RecyclerView its layoutManager and its adapter
     */
    private void setupRecyclerView(@NonNull RecyclerView myNewsResultsRecyclerView)
    {
        myNewsResultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        myNewsResultsRecyclerView.addItemDecoration(new TGLineItemDecoration(getContext()));
        // TGMyNewsCustomBindings.setArticles casts this adapter to TGMyNewsResultsAdapter, so
        // swapping in another adapter type breaks the articles binding.
        myNewsResultsRecyclerView.setAdapter(new TGMyNewsResultsAdapter(viewModel));
    }

    /**
     * Start for result the edit activity
     */
    private void openEditScreen()
    {
        Intent editIntent = TGMyNewsEditActivity.newIntent(getLifecycleActivity());
        // The result comes back through onActivityResult, where EDIT_RESULT_EDITED triggers a
        // reload.
        TGBaseActivity.startActivityForResult(getLifecycleActivity(), editIntent, EDIT_REQUEST_CODE, TGTransitionManager.TGTransitionType.POPOVER);
    }

    // TGMainTabsFragment requirements

    @Override
    public void onActionIconClicked()
    {
        openEditScreen();
    }

    // Android lifecycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which binds and reads this view model.
        viewModel = ViewModelProviders.of(getLifecycleActivity()).get(TGMyNewsViewModel.class);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(viewModel != null)
        {
            // Clears earlier login subscriptions and subscribes again, which reloads articles for
            // a logged-in user and logs the analytics event each time the tab resumes.
            viewModel.resume();
        }

        // The cast requires the host to be a TGMainTabsActivity, and any other host throws
        // ClassCastException here.
        TGMainTabsActivity activity = (TGMainTabsActivity) requireActivity();
        activity.setToolbarActionIcon(R.drawable.ic_edit, actionIconEnabled);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        FragmentMyNewsBinding binding = FragmentMyNewsBinding.inflate(inflater,container, false);
        binding.setViewModel(viewModel);

        updateActionIconEnabled();
        setupRecyclerView(binding.myNewsResultsRecyclerview);
        getLifecycleActivity().setTitle(R.string.my_news_topics);

        return binding.getRoot();
    }

    @Nullable
    @Override
    public Observable.OnPropertyChangedCallback createPropertyChangedCallback()
    {
        return new Observable.OnPropertyChangedCallback()
            {
                @Override
                public void onPropertyChanged(Observable observable, int propertyId) {
                    if(propertyId == BR.resultCount)
                    {
                        // Sets the flag from the count alone, so 5 results give true whatever the
                        // login state. invalidateOptionsMenu asks the host to rebuild its toolbar
                        // menu.
                        actionIconEnabled = viewModel.getResultCount() != 0;
                        getLifecycleActivity().invalidateOptionsMenu();
                    }else if(propertyId == BR.loggedIn)
                    {
                        // Sets the flag from the login state alone, ignoring the result count.
                        actionIconEnabled = viewModel.isLoggedIn();
                        getLifecycleActivity().invalidateOptionsMenu();
                    }
                }
            };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Reload if articles are edited
        if(resultCode == EDIT_RESULT_EDITED)
        {
            // Uses the same reload path as onResume, so the list reflects the tags chosen on the
            // edit screen.
            viewModel.resume();
        }
    }

    @NonNull
    @Override
    public TGBaseArchViewModel getViewModel()
    {
        return viewModel;
    }
}

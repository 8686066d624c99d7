/*
 * Hosts the reading list screen. onCreate fetches the view model and builds the adapter, and
 * onCreateView binds the layout. onViewCreated observes the filtered articles, the deleted counts
 * and the deleted articles, which refresh the list, offer an undo snackbar and pick a new detail
 * article. When the layout has a fragment_container the screen works in two panes: tapped articles
 * open a detail fragment beside the list, a search field filters the list, and the edit action
 * sits in this fragment's own toolbar menu. Otherwise articles open in a separate activity and the
 * edit icon goes to the main tabs toolbar. Edit mode lives both in the view model and in
 * editModeActive, and applyEditMode keeps the contextual toolbar in step.
 */
package nl.peldalio.readinglist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nl.peldalio.ITGOnBackPressedListener;
import nl.peldalio.R;
import nl.peldalio.TGApplication;
import nl.peldalio.TGBaseActivity;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.architecture.livedata.Event;
import nl.peldalio.architecture.view.TGBaseLifeCycleFragment;
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.comment.CommentsActivity;
import nl.peldalio.databinding.FragmentMyReadingListBinding;
import nl.peldalio.databinding.ToolbarMyReadingEditBinding;
import nl.peldalio.detail.ITGArticleDetailNavigator;
import nl.peldalio.detail.TGArticleDetailFragment;
import nl.peldalio.detail.TGDetailActivity;
import nl.peldalio.main.TGMainTabsActivity;
import nl.peldalio.main.TGMainTabsFragment;
import nl.peldalio.managers.TGBootstrapManager;
import nl.peldalio.managers.TGTransitionManager;
import nl.peldalio.managers.TGUserManager;
import nl.peldalio.mediapager.TGFullscreenVideoActivity;
import nl.peldalio.models.mediapager.TGVideo;
import nl.peldalio.paywall.TGSubscriptionUrlInterceptor;
import nl.peldalio.ui.custom.TGLineItemDecoration;
import nl.peldalio.utils.TGShareUtils;
import nl.peldalio.utils.TGUtils;
import nl.peldalio.videoplayer.VideoPlayerActivity;
import nl.lantabex.nativelogin.nativelogin.RegisterNewUserActivity;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class TGMyReadingListFragment extends TGBaseLifeCycleFragment implements ITGOnBackPressedListener, ITGArticleDetailNavigator, TGMainTabsFragment {

	public static final String TAG = TGMyReadingListFragment.class.getSimpleName();

	@Inject
	TGUserManager userManager;

	@Inject
	TGBootstrapManager mBootstrapManager;

	@Inject
	TGSubscriptionUrlInterceptor mSubscriptionUrlInterceptor;

	private FragmentMyReadingListBinding binding;
	private TGMyReadingListViewModel viewModel;
	/**
	 * Whether the view model reported any results. It is passed to the main toolbar's edit icon
	 * and sets the visibility of the tablet edit menu item.
	 */
	private boolean hasResults;
	private ToolbarMyReadingEditBinding contextualToolbarBinding;
	private TGMyReadingListAdapter adapter;
	/**
	 * Local copy of the edit state, read by onBackPressed and onDestroy and written only by
	 * applyEditMode and onDestroy.
	 */
	private boolean editModeActive = false;
	/**
	 * Holds the search subscription. It is cleared in onDestroyView so the subscription does not
	 * outlive the view.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Id of the article shown in the detail pane, -1 until one is shown. Deleted articles are
	 * compared against it so the pane can be replaced.
	 */
	private long selectedArticleId = -1;

	private void updateHasResults() {
		hasResults = viewModel.getResultCount() != 0;
	}

	private TGBaseActivity getBaseActivity() {
		return (TGBaseActivity) getLifecycleActivity();
	}

	private void setupRecyclerView(final RecyclerView recyclerView) {
		recyclerView.setAdapter(adapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		TGLineItemDecoration itemDecoration = new TGLineItemDecoration(getContext());
		recyclerView.addItemDecoration(itemDecoration);
	}

	/**
	 * The binding field is null when the inflated layout has no fragment_container, and that is
	 * what marks the single-pane case. Call this only after onCreateView has set binding.
	 */
	private boolean isTwoPane() {
		return binding.fragmentContainer != null;
	}

	private void updateToolbarActionIcon() {
		// In two panes the edit action is the menu item built in onCreateOptionsMenu, so the main
		// toolbar icon gets false. In a single pane the icon follows hasResults.
		if(isTwoPane()) {
			((TGMainTabsActivity)requireActivity()).setToolbarActionIcon(R.drawable.ic_edit, false);
		} else {
			((TGMainTabsActivity) requireActivity()).setToolbarActionIcon(R.drawable.ic_edit, hasResults);
		}
	}

	private void bindSearch() {
		// Builds one stream of search filters from two sources: every text change, and the IME
		// search action, which also hides the keyboard and reads the current text again.
		Observable<CharSequence> changes = RxTextView.textChanges(binding.searchEditText);
		Observable<String> chars = changes.map(CharSequence::toString);

		Observable<String> searchEditorAction = RxTextView.editorActions(binding.searchEditText, action -> action == EditorInfo.IME_ACTION_SEARCH)
				.doOnNext(action -> {
					final InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					mgr.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
				})
				.map(action -> binding.searchEditText.getText().toString());

		// skip(1) drops the emission that RxTextView.textChanges makes with the current text on
		// subscribe. debounce waits for 200 ms of quiet, so typing "abc" quickly yields a single
		// filter "abc". distinctUntilChanged stops the search action from resending text the last
		// change already sent. debounce emits on a computation thread, hence observeOn before the
		// value reaches the view model.
		Observable<String> merged = Observable.merge(chars, searchEditorAction)
				.doOnNext(String::trim)
				.skip(1)
				.debounce(200, TimeUnit.MILLISECONDS)
				.distinctUntilChanged()
				.observeOn(AndroidSchedulers.mainThread());

		disposables.add(merged.subscribe(
				filter -> viewModel.setFilter(filter)));
	}

	private void showDeletedSnackbar(int count) {
		// Shows how many articles were removed, with an undo action that asks the view model to
		// revert the deletion and then dismisses the bar.
		final Snackbar snackbar = Snackbar.make(binding.myReadingListRecyclerView, getResources().getQuantityString(R.plurals.n_articles_removed, count, count), Snackbar.LENGTH_LONG);
		snackbar.setAction(R.string.undo, (view) -> {
			viewModel.onRevertDelete();
			snackbar.dismiss();
		});
		snackbar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.white));
		snackbar.show();
	}

	private void showArticleDetail(int articleId) {
		// -1 is the same marker selectedArticleId starts with, so it shows nothing. Any other id
		// is recorded, and a new detail fragment replaces whatever was in fragment_container.
		if(articleId == -1) return;
		selectedArticleId = articleId;
		TGArticleDetailFragment fragment = TGArticleDetailFragment.newInstance(this, articleId, true, null);
		getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
				.commit();
	}

	private void applyEditMode(boolean isActive) {
		// Turns the activity's contextual toolbar on or off with the edit layout, then binds the
		// view model to that toolbar's binding only when one is returned. It does not change the
		// view model's own edit flag, so callers must toggle that first.
		Timber.d("toggleEditMode() called with: isActive = [%b]", isActive);
		editModeActive = isActive;
		((TGBaseActivity) getLifecycleActivity()).setContextualToolbarActive(editModeActive, R.layout.toolbar_my_reading_edit);
		contextualToolbarBinding = (ToolbarMyReadingEditBinding) ((TGBaseActivity) getLifecycleActivity()).getContextualToolbarDataBinding();
		if(contextualToolbarBinding != null) {
			contextualToolbarBinding.setViewModel(viewModel);
		}
	}

	@Nullable
	@Override
	public ITGBaseNavigator createNavigator() {
		// Receives row events from TGMyReadingListItemViewModel, which casts its active navigator
		// to this interface.
		return new ITGMyReadingListNavigator() {
			@Override
			public void onArticleClicked(int articleId) {
				// With two panes the article opens beside the list. With one pane a detail
				// activity starts, which is skipped while the fragment has no activity.
				if(isTwoPane()) {
					showArticleDetail(articleId);
				} else {
					FragmentActivity activity = getLifecycleActivity();
					if(activity != null) {
						TGDetailActivity.startSingle(activity, articleId);
					}
				}
			}

			@Override
			public void onArticleLongClicked(@NotNull Article article, boolean select) {
				// The third argument separates a long click (true) from a tap in edit mode
				// (false); the view model decides how each is handled.
				viewModel.setSelection(article, select, true);
			}

			@Override
			public void onArticleSelected(@NotNull Article article, boolean select) {
				viewModel.setSelection(article, select, false);
			}

			@Override
			public void onVideoClicked(@NotNull Article article) {
				FragmentActivity activity = getLifecycleActivity();
				if(activity != null) {
					VideoPlayerActivity.start(activity, article);
				}
			}
		};
	}

	@Nullable
	@Override
	public androidx.databinding.Observable.OnPropertyChangedCallback createPropertyChangedCallback() {
		return new androidx.databinding.Observable.OnPropertyChangedCallback() {
			// Reacts to two view model properties by id. One refreshes hasResults and the toolbar
			// icon; the other applies the view model's edit state to the contextual toolbar again.
			@Override
			public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
				// Binding property ids of the view model
				if (propertyId == 101) {
					hasResults = viewModel.getResultCount() != 0;
					updateToolbarActionIcon();
				} else if (propertyId == 35) {
					// Keeps the contextual toolbar in step when edit mode changes on the view
					// model side rather than through this fragment.
					applyEditMode(viewModel.isEditModeActive());
				}
			}
		};
	}


	@NonNull
	@Override
	public TGBaseArchViewModel getViewModel() {
		return viewModel;
	}

	public void login() {
		// Does nothing while the fragment has no activity.
		if (getBaseActivity() != null) {
			getBaseActivity().onStartLoginActivity();
		}
	}

	@Override
	public void navigateToComments(int articleUid, String commentsUrl) {
		if (getLifecycleActivity() != null) {
			TGBaseActivity.startActivity(getLifecycleActivity(),
					CommentsActivity.newIntent(getLifecycleActivity(), articleUid, commentsUrl),
					TGTransitionManager.TGTransitionType.ARTICLE_DETAIL);
		}
	}

	public void navigateToRegistration() {
		// Opens the sign-up screen for a result, passing the user manager's sign-in options and
		// token. It is skipped without a context.
		if (getContext() != null) {
			Intent intent = RegisterNewUserActivity.getSignUpIntent(getContext(), userManager.getMijnMediaSingInOptions(), userManager.getTripleAToken());
			startActivityForResult(intent, 2);
		}
	}

	@Override
	public void navigateToArticle(@NotNull Article article, @NotNull nl.velmevo.core.models.ContentBlock block, int position) {
		// Articles without a uid are ignored. A null type is replaced so that
		// navigateToRelatedArticle always receives a non-null string.
		if (article.getUid() != null) {
			navigateToRelatedArticle(article.getUid(), article.getType() != null ? article.getType() : "");
		}
	}

	@Override
	public void navigateToInlineArticle(@NotNull nl.velmevo.analytics.models.ContentClickTrackingData data, @NotNull String type) {
		if (data.getArticleUid() != null) {
			navigateToRelatedArticle(data.getArticleUid(), type);
		}
	}

	public void navigateToRelatedArticle(int articleId, @NotNull String type) {
		FragmentActivity activity = getLifecycleActivity();
		if(activity != null) {
			// Video types go to the video player; every other type opens a single-article detail
			// activity.
			if(TGUtils.isVideoArticle(type)) {
				VideoPlayerActivity.start(activity, articleId);
			} else {
				TGDetailActivity.startSingle(activity, articleId);
			}
		}
	}

	public void navigateToSubscriptions(String url) {
		if (getContext() != null) {
			// An explicit url wins. A null url falls back to the subscription url in the bootstrap
			// paywall config, and either url passes through the interceptor before it is opened.
			String completeSubscriptionUrl = mSubscriptionUrlInterceptor.intercept(url != null ? url
					: mBootstrapManager.getPaywallConfig().getSubscribeWall().getSubscriptionUrl());
			TGShareUtils.openWebShare(getContext(), completeSubscriptionUrl);
		}
	}

	@Override
	public void navigateToVideo(@NotNull TGVideo video) {
		Activity activity = getLifecycleActivity();
		if(activity != null) {
			activity.startActivity(TGFullscreenVideoActivity.newIntent(activity, video));
		}
	}

	public void register() {
		if (getBaseActivity() != null) {
			getBaseActivity().onStartRegisterActivity();
		}
	}

	@Override
	public void handleArticleLoadError() {
		// Not required in this context
	}

	@Override
	public void onActionIconClicked() {
		// Flips the view model's edit flag first, then reads it back so the toolbar matches the
		// new state.
		viewModel.toggleEditMode();
		applyEditMode(viewModel.isEditModeActive());
	}

	@Override
	public boolean onBackPressed() {
		// While editing, Back leaves edit mode and reports the press as handled. Otherwise it
		// returns false so the activity handles the press.
		if(editModeActive) {
			viewModel.toggleEditMode();
			applyEditMode(false);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// Fills the three @Inject fields before anything reads them.
		TGApplication.component(getContext()).inject(this);
		// The view model is scoped to this fragment, so a fragment recreated after a configuration
		// change gets the same instance. It also serves as the adapter's item manager.
		viewModel = ViewModelProviders.of(this).get(TGMyReadingListViewModel.class);
		adapter = new TGMyReadingListAdapter(viewModel);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		final int color_menu_item = nl.velmevo.coreui.utils.ColorUtilsKt.getColor(getContext().getTheme(), R.attr.color_menu_item);
		// Only the two-pane layout has its own toolbar menu. It is cleared before inflating so
		// repeated calls don't stack items. The icons are tinted with the theme's menu item
		// colour, and mutate keeps the tint off other users of the same drawable. The edit item
		// shows only when there are results.
		if(isTwoPane()) {
			Menu toolbarMenu = binding.toolbarReadinglist.getMenu();
			toolbarMenu.clear();
			binding.toolbarReadinglist.inflateMenu(R.menu.fragment_readinglist_tablet);
			MenuItem edit = toolbarMenu.findItem(R.id.action_edit);
			MenuItem search = toolbarMenu.findItem(R.id.action_search);

			// Apply a colorFilter
			search.getIcon().mutate().setColorFilter(color_menu_item, PorterDuff.Mode.SRC_IN);
			edit.setOnMenuItemClickListener((item) -> {
				onActionIconClicked();
				return true;
			});
			edit.setVisible(hasResults);
			edit.getIcon().mutate().setColorFilter(color_menu_item, PorterDuff.Mode.SRC_IN);
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// binding must be set before isTwoPane is used anywhere, including updateToolbarActionIcon
		// in onResume.
		binding = FragmentMyReadingListBinding.inflate(inflater, container, false);
		binding.setViewModel(viewModel);
		// Seeds hasResults from the current count before any property change arrives.
		updateHasResults();
		setupRecyclerView(binding.myReadingListRecyclerView);
		getLifecycleActivity().setTitle(R.string.my_news_articles);
		if(isTwoPane()) {
			// Only the two-pane layout asks the view model to open the first article once loading
			// finishes, and only it wires up the search field.
			viewModel.setOpenFirstArticleAfterLoading();
			bindSearch();
		}
		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		// The reading list is not visible anymore - so leave edit mode
		if(editModeActive) {
			// The view model can outlive this fragment, so its edit flag is flipped back here as
			// well as the local one.
			editModeActive = false;
			viewModel.toggleEditMode();
		}
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// clear() disposes the search subscription but leaves the container usable, so bindSearch
		// can add to it again when the view is recreated.
		disposables.clear();
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reloads on every resume, then updates the toolbar icon from the current hasResults.
		viewModel.reload();

		updateToolbarActionIcon();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// Observers are tied to the view lifecycle, so they stop with the view and are not
		// registered twice when it is recreated. A null from consume() means there is nothing new
		// to show.
		viewModel.getDeletedCount().observe(getViewLifecycleOwner(), event -> {
			final Event<Integer> data = event.consume();
			if (data != null) {
				showDeletedSnackbar(data.getData());
			}
		});
		viewModel.getFilteredArticles().observe(getViewLifecycleOwner(), newsItems -> adapter.setArticles(newsItems));

		// In two panes, if the article in the detail pane was deleted, the pane switches to the
		// first remaining article and the loop stops. When there is no first id, the old detail
		// stays.
		viewModel.getDeletedArticles().observe(getViewLifecycleOwner(), articles -> {
			if(isTwoPane()) {
				for(Article deletedArticle : articles) {
					if(deletedArticle.getUid() == selectedArticleId) {
						Integer articleId = viewModel.getFirstArticleId();
						if(articleId != null) {
							showArticleDetail(articleId);
							break;
						}
					}
				}
			}
		});
	}
}

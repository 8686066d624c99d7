/*
 * Binds the fragment_grid layout: a CoordinatorLayout root plus six descendant views, one of which
 * is wrapped in its own IncludeEmptyListRetryBinding. Both inflate overloads inflate the layout,
 * optionally attach it, and pass the result to bind. bind looks up each view by id in a fixed
 * order. The first id that cannot be found stops the lookups and is reported by resource name in a
 * NullPointerException, so a binding is only built when every view exists.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import nl.peldalio.R;

/**
 * A view Binding object class for the layout file fragment_grid.xml.
 */
public final class FragmentGridBinding implements ViewBinding {
    /**
     * The layout's top-level view; bind casts the view it is given to this type, and getRoot
     * returns it.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ViewStub fragStubWebview;

    @NonNull
    public final SwipeRefreshLayout fragSwipeRefreshLayout;

    @NonNull
    public final FrameLayout fragWebViewContainer;

    /**
     * Holds a binding over the included layout rather than the included view itself, so its inner
     * views are reached through this object.
     */
    @NonNull
    public final IncludeEmptyListRetryBinding includeEmptyListRetry;

    @NonNull
    public final AppBarLayout subsectionMenuAppbarlayout;

    @NonNull
    public final TabLayout subsectionMenuTablayout;

    /**
     * Stores the references as given without checking them; bind only calls it after every lookup
     * has returned a view.
     */
    public FragmentGridBinding(@NonNull CoordinatorLayout root, @NonNull ViewStub fragStubWebview,
                                @NonNull SwipeRefreshLayout fragSwipeRefreshLayout,
                                @NonNull FrameLayout fragWebViewContainer,
                                @NonNull IncludeEmptyListRetryBinding includeEmptyListRetry,
                                @NonNull AppBarLayout subsectionMenuAppbarlayout,
                                @NonNull TabLayout subsectionMenuTablayout) {
        this.root = root;
        this.fragStubWebview = fragStubWebview;
        this.fragSwipeRefreshLayout = fragSwipeRefreshLayout;
        this.fragWebViewContainer = fragWebViewContainer;
        this.includeEmptyListRetry = includeEmptyListRetry;
        this.subsectionMenuAppbarlayout = subsectionMenuAppbarlayout;
        this.subsectionMenuTablayout = subsectionMenuTablayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the parent supplies only
        // layout parameters and the view is added by hand below; attachToParent set to true
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGridBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Any break leaves this block and skips the return, falling through to the exception with
        // id still holding the failed lookup; for example, if the swipe refresh layout is absent,
        // the later lookups are skipped and the message names frag_swipe_refresh_layout.
        missingId:
        {
            id = R.id.frag_stub_webview;
            ViewStub fragStubWebview = ViewBindings.findChildViewById(rootView, id);
            if (fragStubWebview == null) {
                break missingId;
            }

            id = R.id.frag_swipe_refresh_layout;
            SwipeRefreshLayout fragSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.frag_web_view_container;
            FrameLayout fragWebViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragWebViewContainer == null) {
                break missingId;
            }

            id = R.id.include_empty_list_retry;
            // The included layout is found as a plain View and then passed to
            // IncludeEmptyListRetryBinding.bind, which does its own lookups inside it.
            View includeEmptyListRetry = ViewBindings.findChildViewById(rootView, id);
            if (includeEmptyListRetry == null) {
                break missingId;
            }
            IncludeEmptyListRetryBinding binding_includeEmptyListRetry = IncludeEmptyListRetryBinding.bind(includeEmptyListRetry);

            id = R.id.subsection_menu_appbarlayout;
            AppBarLayout subsectionMenuAppbarlayout = ViewBindings.findChildViewById(rootView, id);
            if (subsectionMenuAppbarlayout == null) {
                break missingId;
            }

            id = R.id.subsection_menu_tablayout;
            TabLayout subsectionMenuTablayout = ViewBindings.findChildViewById(rootView, id);
            if (subsectionMenuTablayout == null) {
                break missingId;
            }

            // rootView must itself be a CoordinatorLayout; any other root type fails here with a
            // ClassCastException.
            return new FragmentGridBinding((CoordinatorLayout) rootView, fragStubWebview,
                    fragSwipeRefreshLayout, fragWebViewContainer, binding_includeEmptyListRetry,
                    subsectionMenuAppbarlayout, subsectionMenuTablayout);
        }
        // Only reached through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

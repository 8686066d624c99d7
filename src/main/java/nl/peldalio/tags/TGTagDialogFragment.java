/*
 * Full-screen dialog that shows one tag, created through newInstance, which stores the tag in the
 * arguments. When the dialog is built, the fragment injects its fields, inflates the tag layout,
 * obtains a TGTagDialogViewModel from a factory holding that tag, binds it, and wires the close
 * button to dismiss. The inner DialogNavigator, returned to the base class from createNavigator,
 * closes the dialog and shows the login wall for following a tag. It also forwards tag events and
 * dismissal to the outer ITGTagNavigator given to setNavigator, if there is one.
 */
package nl.peldalio.tags;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import nl.peldalio.R;
import nl.peldalio.TGApplication;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.architecture.view.TGBaseLifeCycleDialogFragment;
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.cache.ITGCacheManager;
import nl.peldalio.databinding.FragmentTagDialogBinding;
import nl.peldalio.models.TGTag;
import nl.peldalio.wall.TGLoginWallDialogFragment;
import nl.peldalio.wall.TGNeedToLogin;

public class TGTagDialogFragment extends TGBaseLifeCycleDialogFragment {

    @Inject
    TGArticlesManager articlesManager;

    @Inject
    ITGCacheManager cacheManager;

    /**
     * Outer receiver of tag events. It may stay null, and forwarded events are then dropped.
     */
    private ITGTagNavigator navigator;
    private Bundle arguments;
    private TGTagDialogViewModel viewModel;

    public static TGTagDialogFragment newInstance(TGTag tag) {
        final Bundle bundle = new Bundle();
        // This key must match the one read in onCreateDialog.
        bundle.putParcelable("TGTagDialogFragment:extra_tag", tag);

        final TGTagDialogFragment fragment = new TGTagDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    protected ITGBaseNavigator createNavigator() {
        return new DialogNavigator();
    }

    @Override
    @Nullable
    protected Observable.OnPropertyChangedCallback createPropertyChangedCallback() {
        return null;
    }

    @NonNull
    @Override
    protected TGBaseArchViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here for onCreateDialog. It holds the tag only when the fragment was made by
        // newInstance.
        arguments = getArguments();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TGApplication.component(getContext()).inject(this);

        final FragmentTagDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_tag_dialog, null, false);
        // ViewModelProviders returns the model already stored for this fragment when there is one,
        // so the factory and its tag are used only when none is stored yet.
        this.viewModel = ViewModelProviders.of(this, new TGTagDialogViewModel.Factory((TGTag) arguments.getParcelable("TGTagDialogFragment:extra_tag")))
                .get(TGTagDialogViewModel.class);

        binding.setViewModel(viewModel);

        final View dialogClose = binding.getRoot().findViewById(R.id.tag_dialog_close);
        // The close view must exist in fragment_tag_dialog. Otherwise findViewById returns null
        // and setOnClickListener throws.
        dialogClose.setOnClickListener(v -> dismiss());

        return new AlertDialog.Builder(getLifecycleActivity(), R.style.AppTheme_FullScreenDialog)
                .setView(binding.getRoot())
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal, whether by the close button, by the view model or by cancelling the
        // dialog, reaches the outer navigator here.
        super.onDismiss(dialog);
        if (navigator != null) {
            navigator.onDialogDismissed();
        }
    }

    public void setNavigator(ITGTagNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Implements ITGTagDialogNavigator and ITGTagNavigator together, because the dialog view model
     * casts the active navigator to both.
     */
    private class DialogNavigator implements ITGTagDialogNavigator, ITGTagNavigator, ITGBaseNavigator {

        @Override
        public void dismissDialog() {
            TGTagDialogFragment.this.dismiss();
        }

        @Override
        public void onDialogDismissed() {
            if (navigator != null) {
                navigator.onDialogDismissed();
            }
        }

        @Override
        public void onNotLoggedInYet() {
            // Needs the fragment attached to an activity, since it uses that activity's fragment
            // manager.
            TGLoginWallDialogFragment.show(getLifecycleActivity().getSupportFragmentManager(), TGNeedToLogin.FOLLOW_TAG);
        }

        @Override
        public void onReadMore(TGTag tag) {
            if (navigator != null) {
                navigator.onReadMore(tag);
            }
        }

        @Override
        public void onTagClicked(TGTag tag) {
            if (navigator != null) {
                navigator.onTagClicked(tag);
            }
        }

        @Override
        public void onTagUpdateRequested(TGTag tag) {
            if (navigator != null) {
                navigator.onTagUpdateRequested(tag);
            }
        }
    }
}

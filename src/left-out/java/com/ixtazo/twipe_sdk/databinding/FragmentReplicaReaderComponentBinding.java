/*
 * Wraps the fragment_replica_reader_component layout: a FrameLayout root whose one required child
 * is the PdfViewer with id pdf_view. inflate builds the tree and passes its root to bind, which
 * looks up the viewer and returns a holder exposing both the viewer and the root. If the viewer is
 * missing, bind throws with the resource name of pdf_view.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;
import com.ixtazo.twipe_sdk.modules.reader_v4.view.PdfViewer;

/**
 * A view binding class, holds the generated binding for the fragment_replica_reader_component.xml layout file.
 * <p>
 * This class implements {@link ViewBinding}, its bind method is automatically called to associate the view IDs with the data in this class
 * when the layout is inflated.
 */
public final class FragmentReplicaReaderComponentBinding implements ViewBinding {

    public final FrameLayout rootView;

    @NonNull
    public final PdfViewer pdfView;

    public FragmentReplicaReaderComponentBinding(FrameLayout rootView, PdfViewer pdfView) {
        this.rootView = rootView;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReplicaReaderComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReplicaReaderComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root that bind expects, while parent still
        // supplies layout parameters; attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_replica_reader_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReplicaReaderComponentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup leave through a single break to the shared throw
        // below, with id recording which lookup failed.
        missingId:
        {
            id = R.id.pdf_view;
            PdfViewer pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout whose root has another type fails here
            // with ClassCastException instead of the missing-id exception.
            return new FragmentReplicaReaderComponentBinding((FrameLayout) rootView, pdfView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

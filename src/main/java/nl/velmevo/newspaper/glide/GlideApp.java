/*
 * Gives typed access to Glide's request managers by casting what Glide.with returns to
 * GlideRequests, for a context, a fragment or a view.
 */
package nl.velmevo.newspaper.glide;

import android.content.Context;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;

/**
 * The entry point of the generated API: {@link GlideRequests} for a context, view or fragment,
 * with the options of {@link GlideExtension}.
 */
public final class GlideApp {
  /**
   * Offers static entry points only; it is never instantiated.
   */
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // The cast succeeds only when Glide is set up to build GlideRequests; otherwise it throws
    // ClassCastException.
    return (GlideRequests) Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }
}

/*
 * A request builder for Glide loads that keeps its own type through chained calls and adds the
 * withPage option. Instances come from GlideRequests.as; the overrides hand the work to
 * RequestBuilder and cast the result back, and withPage passes the builder to
 * GlideExtension.withPage.
 */
package nl.velmevo.newspaper.glide;

import android.content.Context;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import java.io.File;
import nl.velmevo.newspapernew.models.content.ReaderPage;

/**
 * Contains all public methods from {@link RequestBuilder<TranscodeType>}, all options from
 * {@link com.bumptech.glide.request.RequestOptions} and all generated options from
 * {@link com.bumptech.glide.annotation.GlideOption} in annotated methods in
 * {@link com.bumptech.glide.annotation.GlideExtension} annotated classes.
 */
@SuppressWarnings({"unused", "deprecation"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  // Package-private, so builders are made through GlideRequests rather than by callers.
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    // Only the return type changes; loading itself is left to RequestBuilder.
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  /**
   * @see GlideExtension#withPage(com.bumptech.glide.request.BaseRequestOptions, ReaderPage)
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withPage(@Nullable ReaderPage page) {
    return (GlideRequest<TranscodeType>) GlideExtension.withPage(this, page);
  }
}

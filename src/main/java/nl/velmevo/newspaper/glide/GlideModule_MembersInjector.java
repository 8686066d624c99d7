/*
 * Dagger members injector for GlideModule. The component hands it an OkHttpClient provider, and
 * each injectMembers call fetches one client and passes it to the module's setter.
 */
package nl.velmevo.newspaper.glide;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlideModule_MembersInjector implements MembersInjector<GlideModule> {
  // Read at injection time rather than at construction, so the client binding's scope decides
  // whether modules share one client.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public GlideModule_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<GlideModule> create(Provider<OkHttpClient> okHttpClientProvider) {
    return new GlideModule_MembersInjector(okHttpClientProvider);
  }

  @Override
  public void injectMembers(GlideModule instance) {
    injectSetOkHttpClient(instance, okHttpClientProvider.get());
  }

  // Static so generated component code can call it directly without building an injector.
  public static void injectSetOkHttpClient(GlideModule instance, OkHttpClient okHttpClient) {
    instance.setOkHttpClient(okHttpClient);
  }
}

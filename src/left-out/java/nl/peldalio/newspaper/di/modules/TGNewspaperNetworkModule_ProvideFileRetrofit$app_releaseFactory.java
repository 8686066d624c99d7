/*
 * Supplies a Retrofit built from the same base URL, Moshi and OkHttpClient inputs that the plain
 * Retrofit factory takes, plus an issue state machine and user preferences. get() resolves all
 * five providers and passes them to
 * TGNewspaperNetworkModule.INSTANCE.provideFileRetrofit$app_release. No instance is held here, so
 * each get() call goes back to the module.
 */
package nl.peldalio.newspaper.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.managers.TGUserPreferences;
import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class TGNewspaperNetworkModule_ProvideFileRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<TGNewspaperIssueStateMachine> issueStateMachineProvider;

  private final Provider<TGUserPreferences> userPreferencesProvider;

  /**
   * The constructor only stores the five providers and resolves none of them, so building the
   * factory creates no dependencies.
   */
  public TGNewspaperNetworkModule_ProvideFileRetrofit$app_releaseFactory(
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<TGNewspaperIssueStateMachine> issueStateMachineProvider,
      Provider<TGUserPreferences> userPreferencesProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.issueStateMachineProvider = issueStateMachineProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static TGNewspaperNetworkModule_ProvideFileRetrofit$app_releaseFactory create(
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<TGNewspaperIssueStateMachine> issueStateMachineProvider,
      Provider<TGUserPreferences> userPreferencesProvider) {
    return new TGNewspaperNetworkModule_ProvideFileRetrofit$app_releaseFactory(baseUrlProvider,
        moshiProvider, okHttpClientProvider, issueStateMachineProvider, userPreferencesProvider);
  }

  /**
   * Static, so the same construction can run with values already in hand; a null from the module
   * throws a NullPointerException with the message below.
   */
  public static Retrofit provideFileRetrofit$app_release(String baseUrl, Moshi moshi,
      OkHttpClient okHttpClient, TGNewspaperIssueStateMachine issueStateMachine,
      TGUserPreferences userPreferences) {
    return Preconditions.checkNotNull(TGNewspaperNetworkModule.INSTANCE.provideFileRetrofit$app_release(baseUrl, moshi, okHttpClient, issueStateMachine, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the base URL is resolved first and user
    // preferences last.
    return provideFileRetrofit$app_release(baseUrlProvider.get(), moshiProvider.get(), okHttpClientProvider.get(), issueStateMachineProvider.get(), userPreferencesProvider.get());
  }
}

/*
 * Supplies the Named Retrofit instance for file access, built by NewspaperNetworkModule from a
 * base URL, a Moshi instance, an OkHttpClient, the issue state machine and the UserService. Each
 * get() resolves the five providers in declaration order and passes them to the static provide
 * method. That method forwards to the module and rejects a null result. No Retrofit is kept
 * between calls.
 */
package nl.velmevo.newspaper.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.newspaper.state.NewspaperIssueStateMachine;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNetworkModule_ProvideFileRetrofit$newspaper_peldalioReleaseFactory implements Factory<Retrofit> {
  public final Provider<String> baseUrlProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<NewspaperIssueStateMachine> issueStateMachineProvider;

  public final Provider<UserService> userServiceProvider;

  public NewspaperNetworkModule_ProvideFileRetrofit$newspaper_peldalioReleaseFactory(
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NewspaperIssueStateMachine> issueStateMachineProvider,
      Provider<UserService> userServiceProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.issueStateMachineProvider = issueStateMachineProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public Retrofit get() {
    // All five providers are resolved before the module runs, in the argument order shown. A
    // failure in any provider stops the call before the module method is reached.
    return provideFileRetrofit$newspaper_peldalioRelease(baseUrlProvider.get(), moshiProvider.get(), okHttpClientProvider.get(), issueStateMachineProvider.get(), userServiceProvider.get());
  }

  public static NewspaperNetworkModule_ProvideFileRetrofit$newspaper_peldalioReleaseFactory create(
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NewspaperIssueStateMachine> issueStateMachineProvider,
      Provider<UserService> userServiceProvider) {
    return new NewspaperNetworkModule_ProvideFileRetrofit$newspaper_peldalioReleaseFactory(baseUrlProvider, moshiProvider, okHttpClientProvider, issueStateMachineProvider, userServiceProvider);
  }

  public static Retrofit provideFileRetrofit$newspaper_peldalioRelease(String baseUrl, Moshi moshi,
      OkHttpClient okHttpClient, NewspaperIssueStateMachine issueStateMachine,
      UserService userService) {
    // The module method must not return null; checkNotNullFromProvides throws a
    // NullPointerException if it does.
    return Preconditions.checkNotNullFromProvides(NewspaperNetworkModule.INSTANCE.provideFileRetrofit$newspaper_peldalioRelease(baseUrl, moshi, okHttpClient, issueStateMachine, userService));
  }
}

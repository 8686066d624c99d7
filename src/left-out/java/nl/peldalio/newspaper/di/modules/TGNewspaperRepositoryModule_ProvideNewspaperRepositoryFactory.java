/*
 * Supplies the NewspaperRepository from six dependencies: the NewspaperApi, both issue DAOs, the
 * issue state machine, the settings manager and the user preferences. It passes them to
 * TGNewspaperRepositoryModule.INSTANCE.provideNewspaperRepository. The constructor and create()
 * only store the providers, and get() resolves all six in parameter order each time it runs. The
 * factory keeps no repository between calls, and a null from the module surfaces as a
 * NullPointerException.
 */
package nl.peldalio.newspaper.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.managers.TGUserPreferences;
import nl.peldalio.newspaper.network.NewspaperApi;
import nl.peldalio.newspaper.repositories.NewspaperRepository;
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueDao;
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueFileDao;
import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine;
import nl.peldalio.settings.TGSettingsManager;

public final class TGNewspaperRepositoryModule_ProvideNewspaperRepositoryFactory implements Factory<NewspaperRepository> {
  /**
   * A NewspaperApi is built from a Retrofit by its own factory in this package, and a Retrofit
   * needs a base URL, Moshi and an OkHttpClient, so the first get() here may set off that whole
   * chain.
   */
  private final Provider<NewspaperApi> newspaperApiProvider;

  private final Provider<TGNewspaperIssueDao> issueDaoProvider;

  private final Provider<TGNewspaperIssueFileDao> issueFileDaoProvider;

  private final Provider<TGNewspaperIssueStateMachine> issueStateMachineProvider;

  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<TGUserPreferences> userPreferencesProvider;

  public TGNewspaperRepositoryModule_ProvideNewspaperRepositoryFactory(
      Provider<NewspaperApi> newspaperApiProvider, Provider<TGNewspaperIssueDao> issueDaoProvider,
      Provider<TGNewspaperIssueFileDao> issueFileDaoProvider,
      Provider<TGNewspaperIssueStateMachine> issueStateMachineProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGUserPreferences> userPreferencesProvider) {
    this.newspaperApiProvider = newspaperApiProvider;
    this.issueDaoProvider = issueDaoProvider;
    this.issueFileDaoProvider = issueFileDaoProvider;
    this.issueStateMachineProvider = issueStateMachineProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static TGNewspaperRepositoryModule_ProvideNewspaperRepositoryFactory create(
      Provider<NewspaperApi> newspaperApiProvider, Provider<TGNewspaperIssueDao> issueDaoProvider,
      Provider<TGNewspaperIssueFileDao> issueFileDaoProvider,
      Provider<TGNewspaperIssueStateMachine> issueStateMachineProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGUserPreferences> userPreferencesProvider) {
    return new TGNewspaperRepositoryModule_ProvideNewspaperRepositoryFactory(newspaperApiProvider, issueDaoProvider, issueFileDaoProvider, issueStateMachineProvider, settingsManagerProvider, userPreferencesProvider);
  }

  /**
   * Static entry for callers that already hold the values; it forwards them unchanged and in the
   * same order.
   */
  public static NewspaperRepository provideNewspaperRepository(NewspaperApi newspaperApi,
      TGNewspaperIssueDao issueDao, TGNewspaperIssueFileDao issueFileDao,
      TGNewspaperIssueStateMachine issueStateMachine, TGSettingsManager settingsManager,
      TGUserPreferences userPreferences) {
    return Preconditions.checkNotNull(TGNewspaperRepositoryModule.INSTANCE.provideNewspaperRepository(newspaperApi, issueDao, issueFileDao, issueStateMachine, settingsManager, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NewspaperRepository get() {
    // The same DAO and state machine types are also requested by the assets and metadata
    // repository factories; whether they share one instance depends on how the providers are
    // scoped, not on this class.
    return provideNewspaperRepository(newspaperApiProvider.get(), issueDaoProvider.get(), issueFileDaoProvider.get(), issueStateMachineProvider.get(), settingsManagerProvider.get(), userPreferencesProvider.get());
  }
}

/*
 * Fills TGNewsstandViewModel with six dependencies: the newspaper, assets, metadata and newspaper
 * info repositories, a settings manager and an issue state machine. Each comes from its own
 * Provider kept in a field. injectMembers reads them one by one and passes each through a matching
 * static setter in this class. All six setters are local; no other injector's helper is used here,
 * in contrast to the article view model injectors.
 */
package nl.peldalio.newspaper.ui.newsstand;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.newspaper.repositories.NewspaperRepository;
import nl.peldalio.newspaper.repositories.TGAssetsRepository;
import nl.peldalio.newspaper.repositories.TGMetaDataRepository;
import nl.peldalio.newspaper.repositories.TGNewspaperInfoRepository;
import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine;
import nl.peldalio.settings.TGSettingsManager;

public final class TGNewsstandViewModel_MembersInjector implements MembersInjector<TGNewsstandViewModel> {
  private final Provider<NewspaperRepository> newspaperRepositoryProvider;

  private final Provider<TGAssetsRepository> assetsRepositoryProvider;

  private final Provider<TGMetaDataRepository> metaDataRepositoryProvider;

  private final Provider<TGNewspaperInfoRepository> newspaperInfoRepositoryProvider;

  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<TGNewspaperIssueStateMachine> stateMachineProvider;

  /**
   * The six Providers are stored in the same order that injectMembers later sets them, with the
   * four repositories first, then settings, then the state machine.
   */
  public TGNewsstandViewModel_MembersInjector(
      Provider<NewspaperRepository> newspaperRepositoryProvider,
      Provider<TGAssetsRepository> assetsRepositoryProvider,
      Provider<TGMetaDataRepository> metaDataRepositoryProvider,
      Provider<TGNewspaperInfoRepository> newspaperInfoRepositoryProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGNewspaperIssueStateMachine> stateMachineProvider) {
    this.newspaperRepositoryProvider = newspaperRepositoryProvider;
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.metaDataRepositoryProvider = metaDataRepositoryProvider;
    this.newspaperInfoRepositoryProvider = newspaperInfoRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.stateMachineProvider = stateMachineProvider;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface; the argument order must match
   * the constructor's, or Providers of matching type arguments would be needed for it to compile.
   */
  public static MembersInjector<TGNewsstandViewModel> create(
      Provider<NewspaperRepository> newspaperRepositoryProvider,
      Provider<TGAssetsRepository> assetsRepositoryProvider,
      Provider<TGMetaDataRepository> metaDataRepositoryProvider,
      Provider<TGNewspaperInfoRepository> newspaperInfoRepositoryProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGNewspaperIssueStateMachine> stateMachineProvider) {
    return new TGNewsstandViewModel_MembersInjector(newspaperRepositoryProvider, assetsRepositoryProvider, metaDataRepositoryProvider, newspaperInfoRepositoryProvider, settingsManagerProvider, stateMachineProvider);
  }

  @Override
  public void injectMembers(TGNewsstandViewModel instance) {
    // Order on each call: the four repositories, then settings, then the state machine last. A get
    // that throws stops the sequence, leaving every later field unset.
    injectSetNewspaperRepository(instance, newspaperRepositoryProvider.get());
    injectSetAssetsRepository(instance, assetsRepositoryProvider.get());
    injectSetMetaDataRepository(instance, metaDataRepositoryProvider.get());
    injectSetNewspaperInfoRepository(instance, newspaperInfoRepositoryProvider.get());
    injectSetSettingsManager(instance, settingsManagerProvider.get());
    // The state machine is set after every repository and the settings manager, so it is the last
    // value the view model receives.
    injectSetStateMachine(instance, stateMachineProvider.get());
  }

  /**
   * Each static setter below forwards one value to the view model's setter, so a caller can set
   * one dependency without a Provider.
   */
  public static void injectSetNewspaperRepository(TGNewsstandViewModel instance,
      NewspaperRepository newspaperRepository) {
    instance.setNewspaperRepository(newspaperRepository);
  }

  public static void injectSetAssetsRepository(TGNewsstandViewModel instance,
      TGAssetsRepository assetsRepository) {
    instance.setAssetsRepository(assetsRepository);
  }

  public static void injectSetMetaDataRepository(TGNewsstandViewModel instance,
      TGMetaDataRepository metaDataRepository) {
    instance.setMetaDataRepository(metaDataRepository);
  }

  public static void injectSetNewspaperInfoRepository(TGNewsstandViewModel instance,
      TGNewspaperInfoRepository newspaperInfoRepository) {
    instance.setNewspaperInfoRepository(newspaperInfoRepository);
  }

  public static void injectSetSettingsManager(TGNewsstandViewModel instance,
      TGSettingsManager settingsManager) {
    instance.setSettingsManager(settingsManager);
  }

  /**
   * Sets the issue state machine; like the other helpers it takes an already built value and does
   * no lookup.
   */
  public static void injectSetStateMachine(TGNewsstandViewModel instance,
      TGNewspaperIssueStateMachine stateMachine) {
    instance.setStateMachine(stateMachine);
  }
}

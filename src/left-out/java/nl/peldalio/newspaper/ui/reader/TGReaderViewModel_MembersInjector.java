/*
 * Sets a TGReaderViewModel's three dependencies through its setters after construction: the
 * newspaper repository, the metadata repository and the issue state machine. injectMembers reads
 * each provider once per call and passes the value to a public static setter. Other code can also
 * call that setter to set one dependency on its own.
 */
package nl.peldalio.newspaper.ui.reader;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.newspaper.repositories.NewspaperRepository;
import nl.peldalio.newspaper.repositories.TGMetaDataRepository;
import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine;

public final class TGReaderViewModel_MembersInjector implements MembersInjector<TGReaderViewModel> {
  private final Provider<NewspaperRepository> newspaperRepositoryProvider;

  private final Provider<TGMetaDataRepository> metaDataRepositoryProvider;

  private final Provider<TGNewspaperIssueStateMachine> stateMachineProvider;

  /**
   * Keeps the three providers unresolved until injectMembers runs.
   */
  public TGReaderViewModel_MembersInjector(
      Provider<NewspaperRepository> newspaperRepositoryProvider,
      Provider<TGMetaDataRepository> metaDataRepositoryProvider,
      Provider<TGNewspaperIssueStateMachine> stateMachineProvider) {
    this.newspaperRepositoryProvider = newspaperRepositoryProvider;
    this.metaDataRepositoryProvider = metaDataRepositoryProvider;
    this.stateMachineProvider = stateMachineProvider;
  }

  public static MembersInjector<TGReaderViewModel> create(
      Provider<NewspaperRepository> newspaperRepositoryProvider,
      Provider<TGMetaDataRepository> metaDataRepositoryProvider,
      Provider<TGNewspaperIssueStateMachine> stateMachineProvider) {
    return new TGReaderViewModel_MembersInjector(newspaperRepositoryProvider, metaDataRepositoryProvider, stateMachineProvider);
  }

  public static void injectSetMetaDataRepository(TGReaderViewModel instance,
      TGMetaDataRepository metaDataRepository) {
    instance.setMetaDataRepository(metaDataRepository);
  }

  public static void injectSetNewspaperRepository(TGReaderViewModel instance,
      NewspaperRepository newspaperRepository) {
    instance.setNewspaperRepository(newspaperRepository);
  }

  public static void injectSetStateMachine(TGReaderViewModel instance,
      TGNewspaperIssueStateMachine stateMachine) {
    instance.setStateMachine(stateMachine);
  }

  @Override
  public void injectMembers(TGReaderViewModel instance) {
    // The newspaper repository is set first, then the metadata repository, then the state machine,
    // so a view model setter that reads another dependency sees only the ones set before it.
    injectSetNewspaperRepository(instance, newspaperRepositoryProvider.get());
    injectSetMetaDataRepository(instance, metaDataRepositoryProvider.get());
    injectSetStateMachine(instance, stateMachineProvider.get());
  }
}

/*
 * Provides the NewspaperIssueStateMachine, which needs no inputs, so the factory has no fields and
 * create() hands out one shared factory object through the nested InstanceHolder.
 */
package nl.velmevo.newspaper.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.velmevo.newspaper.state.NewspaperIssueStateMachine;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewspaperUtilityModule_ProvideIssueStateMachine$newspaper_peldalioReleaseFactory implements Factory<NewspaperIssueStateMachine> {
  @Override
  public NewspaperIssueStateMachine get() {
    // Every call goes to the module again; this factory does not remember the state machine it
    // returned.
    return provideIssueStateMachine$newspaper_peldalioRelease();
  }

  public static NewspaperUtilityModule_ProvideIssueStateMachine$newspaper_peldalioReleaseFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static NewspaperIssueStateMachine provideIssueStateMachine$newspaper_peldalioRelease() {
    return Preconditions.checkNotNullFromProvides(NewspaperUtilityModule.INSTANCE.provideIssueStateMachine$newspaper_peldalioRelease());
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created lazily and
   * exactly once, without explicit locking.
   */
  public static final class InstanceHolder {
    public static final NewspaperUtilityModule_ProvideIssueStateMachine$newspaper_peldalioReleaseFactory INSTANCE = new NewspaperUtilityModule_ProvideIssueStateMachine$newspaper_peldalioReleaseFactory();

    private InstanceHolder() {}

    public static NewspaperUtilityModule_ProvideIssueStateMachine$newspaper_peldalioReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Supplies the PublicationStateMachine with no inputs. get() and the static helper call
 * NewspaperNewUtilityModule's provideIssueStateMachine through INSTANCE. create() returns a single
 * shared factory held in InstanceHolder. The factory keeps no state machine between calls, so each
 * get() reaches the module.
 */
package nl.velmevo.newspapernew.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.velmevo.newspapernew.state.PublicationStateMachine;

/**
 * Scope and qualifier annotations record metadata only. There is no qualifier, so the state
 * machine is bound by type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNewUtilityModule_ProvideIssueStateMachine$newspapernew_peldalioReleaseFactory implements Factory<PublicationStateMachine> {
  @Override
  public PublicationStateMachine get() {
    return provideIssueStateMachine$newspapernew_peldalioRelease();
  }

  public static NewspaperNewUtilityModule_ProvideIssueStateMachine$newspapernew_peldalioReleaseFactory create(
      ) {
    // With no fields the factory is stateless, so every create() can return the same object.
    return InstanceHolder.getInstance();
  }

  public static PublicationStateMachine provideIssueStateMachine$newspapernew_peldalioRelease() {
    // A null state machine from the module raises a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(NewspaperNewUtilityModule.INSTANCE.provideIssueStateMachine$newspapernew_peldalioRelease());
  }

  // Holder idiom: INSTANCE is built once, on first access to this class, under the JVM's
  // thread-safe class initialization.
  public static final class InstanceHolder {
    public static final NewspaperNewUtilityModule_ProvideIssueStateMachine$newspapernew_peldalioReleaseFactory INSTANCE = new NewspaperNewUtilityModule_ProvideIssueStateMachine$newspapernew_peldalioReleaseFactory();

    private InstanceHolder() {
    }

    public static NewspaperNewUtilityModule_ProvideIssueStateMachine$newspapernew_peldalioReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}

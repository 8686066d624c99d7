package nl.peldalio.comment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.velmevo.domain.usecase.ObserveOpenForAllUseCase;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommentsViewModel_MembersInjector implements MembersInjector<CommentsViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<ObserveOpenForAllUseCase> observeOpenForAllUseCaseProvider;

  private final Provider<TGSettingsManager> settingsManagerProvider;

  public CommentsViewModel_MembersInjector(Provider<UserService> userServiceProvider, Provider<ObserveOpenForAllUseCase> observeOpenForAllUseCaseProvider, Provider<TGSettingsManager> settingsManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.observeOpenForAllUseCaseProvider = observeOpenForAllUseCaseProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<CommentsViewModel> create(Provider<UserService> userServiceProvider, Provider<ObserveOpenForAllUseCase> observeOpenForAllUseCaseProvider, Provider<TGSettingsManager> settingsManagerProvider) {
    return new CommentsViewModel_MembersInjector(userServiceProvider, observeOpenForAllUseCaseProvider, settingsManagerProvider);
  }

  @Override
  public void injectMembers(CommentsViewModel instance) {
    injectSetUserService(instance, userServiceProvider.get());
    injectSetObserveOpenForAllUseCase(instance, observeOpenForAllUseCaseProvider.get());
    injectSetSettingsManager(instance, settingsManagerProvider.get());
  }

  public static void injectSetUserService(CommentsViewModel instance, UserService userService) {
    instance.setUserService(userService);
  }

  public static void injectSetObserveOpenForAllUseCase(CommentsViewModel instance, ObserveOpenForAllUseCase observeOpenForAllUseCase) {
    instance.setObserveOpenForAllUseCase(observeOpenForAllUseCase);
  }

  public static void injectSetSettingsManager(CommentsViewModel instance, TGSettingsManager settingsManager) {
    instance.setSettingsManager(settingsManager);
  }
}

package nl.peldalio.main.sections;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.velmevo.domain.usecase.ObserveShowSubscribeUseCase;
import nl.velmevo.navigation.DetailRouteContract;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TGMainSectionsViewModel_MembersInjector implements MembersInjector<TGMainSectionsViewModel> {
  private final Provider<DetailRouteContract> detailRouteProvider;

  private final Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider;

  public TGMainSectionsViewModel_MembersInjector(Provider<DetailRouteContract> detailRouteProvider, Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider) {
    this.detailRouteProvider = detailRouteProvider;
    this.observeShowSubscribeUseCaseProvider = observeShowSubscribeUseCaseProvider;
  }

  public static MembersInjector<TGMainSectionsViewModel> create(Provider<DetailRouteContract> detailRouteProvider, Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider) {
    return new TGMainSectionsViewModel_MembersInjector(detailRouteProvider, observeShowSubscribeUseCaseProvider);
  }

  @Override
  public void injectMembers(TGMainSectionsViewModel instance) {
    injectDetailRoute(instance, detailRouteProvider.get());
    injectObserveShowSubscribeUseCase(instance, observeShowSubscribeUseCaseProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.main.sections.TGMainSectionsViewModel.detailRoute")
  public static void injectDetailRoute(TGMainSectionsViewModel instance, DetailRouteContract detailRoute) {
    instance.detailRoute = detailRoute;
  }

  @InjectedFieldSignature("nl.peldalio.main.sections.TGMainSectionsViewModel.observeShowSubscribeUseCase")
  public static void injectObserveShowSubscribeUseCase(TGMainSectionsViewModel instance, ObserveShowSubscribeUseCase observeShowSubscribeUseCase) {
    instance.observeShowSubscribeUseCase = observeShowSubscribeUseCase;
  }
}

package nl.peldalio.fastnews;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

import nl.peldalio.managers.TGBootstrapManager;
import nl.peldalio.managers.TGUserManager;
import nl.peldalio.viewmodel.TGArticleAbstractViewModel_MembersInjector;

/**
 * Dagger members injector for the fast-news row view model. It sets the date format declared in
 * the parent view model through the parent's injector, and then sets the user manager and
 * bootstrap manager through its own static setters. create only stores the providers. Each
 * provider's get is called once per injectMembers call, and the static setters can also be called
 * on their own to set a single field.
 */
public final class TGFastNewsListItemViewModel_MembersInjector implements MembersInjector<TGFastNewsListItemViewModel> {
  /**
   * Supplies the date format field that belongs to the parent view model class.
   */
  private final Provider<SimpleDateFormat> dateFormatProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<TGBootstrapManager> bootstrapManagerProvider;

  public TGFastNewsListItemViewModel_MembersInjector(Provider<SimpleDateFormat> dateFormatProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider) {
    this.dateFormatProvider = dateFormatProvider;
    this.userManagerProvider = userManagerProvider;
    this.bootstrapManagerProvider = bootstrapManagerProvider;
  }

  /**
   * Entry point used to build the injector; it wraps the three providers without calling any of
   * them.
   */
  public static MembersInjector<TGFastNewsListItemViewModel> create(
      Provider<SimpleDateFormat> dateFormatProvider, Provider<TGUserManager> userManagerProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider) {
    return new TGFastNewsListItemViewModel_MembersInjector(dateFormatProvider, userManagerProvider, bootstrapManagerProvider);
  }

  @Override
  public void injectMembers(TGFastNewsListItemViewModel instance) {
    // The parent-class field is set first, then this class's two fields.
    TGArticleAbstractViewModel_MembersInjector.injectMSimpleDateFormat(instance, dateFormatProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMBootstrapManager(instance, bootstrapManagerProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.fastnews.TGFastNewsListItemViewModel.mUserManager")
  public static void injectMUserManager(TGFastNewsListItemViewModel instance,
      TGUserManager mUserManager) {
    // Writes the package-visible field directly, which works only because this injector sits in
    // the same package.
    instance.userManager = mUserManager;
  }

  @InjectedFieldSignature("nl.peldalio.fastnews.TGFastNewsListItemViewModel.mBootstrapManager")
  public static void injectMBootstrapManager(TGFastNewsListItemViewModel instance,
      TGBootstrapManager mBootstrapManager) {
    // Same direct field write as for the user manager, targeting the bootstrap manager field.
    instance.bootstrapManager = mBootstrapManager;
  }
}

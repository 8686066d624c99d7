/*
 * Fills the mSimpleDateFormat field of a TGArticleAbstractViewModel. create or the constructor
 * stores the Provider, and each injectMembers call asks it for a SimpleDateFormat and assigns it
 * through injectMSimpleDateFormat.
 */
package nl.peldalio.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class TGArticleAbstractViewModel_MembersInjector implements MembersInjector<TGArticleAbstractViewModel> {
  private final Provider<SimpleDateFormat> dateFormatProvider;

  public TGArticleAbstractViewModel_MembersInjector(Provider<SimpleDateFormat> dateFormatProvider) {
    this.dateFormatProvider = dateFormatProvider;
  }

  public static MembersInjector<TGArticleAbstractViewModel> create(
      Provider<SimpleDateFormat> dateFormatProvider) {
    return new TGArticleAbstractViewModel_MembersInjector(dateFormatProvider);
  }

  @Override
  public void injectMembers(TGArticleAbstractViewModel instance) {
    // Calls get() once per injection, so whether view models share one formatter depends on the
    // provider's scope.
    injectMSimpleDateFormat(instance, dateFormatProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.viewmodel.TGArticleAbstractViewModel.mSimpleDateFormat")
  public static void injectMSimpleDateFormat(TGArticleAbstractViewModel instance,
      SimpleDateFormat mSimpleDateFormat) {
    instance.mSimpleDateFormat = mSimpleDateFormat;
  }
}

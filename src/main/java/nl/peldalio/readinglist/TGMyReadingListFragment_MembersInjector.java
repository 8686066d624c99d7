/*
 * Sets the fragment's three @Inject fields by direct assignment. create stores one provider per
 * field. injectMembers pulls a value from each provider and writes it through the matching static
 * method, in the order user manager, bootstrap manager, subscription url interceptor. Because the
 * assignments reach the fields directly, those fields must stay non-private and keep the names
 * that the @InjectedFieldSignature annotations also record. Until injection runs, all three fields
 * are null.
 */
package nl.peldalio.readinglist;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.peldalio.managers.TGBootstrapManager;
import nl.peldalio.managers.TGUserManager;
import nl.peldalio.paywall.TGSubscriptionUrlInterceptor;

public final class TGMyReadingListFragment_MembersInjector
    implements MembersInjector<TGMyReadingListFragment> {
  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<TGBootstrapManager> bootstrapManagerProvider;

  private final Provider<TGSubscriptionUrlInterceptor> subscriptionUrlInterceptorProvider;

  public TGMyReadingListFragment_MembersInjector(
      Provider<TGUserManager> userManagerProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider,
      Provider<TGSubscriptionUrlInterceptor> subscriptionUrlInterceptorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.bootstrapManagerProvider = bootstrapManagerProvider;
    this.subscriptionUrlInterceptorProvider = subscriptionUrlInterceptorProvider;
  }

  public static MembersInjector<TGMyReadingListFragment> create(
      Provider<TGUserManager> userManagerProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider,
      Provider<TGSubscriptionUrlInterceptor> subscriptionUrlInterceptorProvider) {
    return new TGMyReadingListFragment_MembersInjector(
        userManagerProvider, bootstrapManagerProvider, subscriptionUrlInterceptorProvider);
  }

  @Override
  public void injectMembers(TGMyReadingListFragment instance) {
    // Each get() is made at injection time, so the fragment receives whatever the provider yields
    // at that moment.
    injectUserManager(instance, userManagerProvider.get());
    injectMBootstrapManager(instance, bootstrapManagerProvider.get());
    injectMSubscriptionUrlInterceptor(instance, subscriptionUrlInterceptorProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.readinglist.TGMyReadingListFragment.userManager")
  public static void injectUserManager(TGMyReadingListFragment instance, TGUserManager userManager) {
    // Writes the package-visible field directly, so renaming the field or making it private breaks
    // this assignment.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("nl.peldalio.readinglist.TGMyReadingListFragment.mBootstrapManager")
  public static void injectMBootstrapManager(TGMyReadingListFragment instance,
      TGBootstrapManager mBootstrapManager) {
    instance.mBootstrapManager = mBootstrapManager;
  }

  @InjectedFieldSignature("nl.peldalio.readinglist.TGMyReadingListFragment.mSubscriptionUrlInterceptor")
  public static void injectMSubscriptionUrlInterceptor(TGMyReadingListFragment instance,
      TGSubscriptionUrlInterceptor mSubscriptionUrlInterceptor) {
    instance.mSubscriptionUrlInterceptor = mSubscriptionUrlInterceptor;
  }
}

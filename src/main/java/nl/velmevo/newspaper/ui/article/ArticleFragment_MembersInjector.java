/*
 * Fills an ArticleFragment's analytics helper and view model factory from two providers given at
 * construction. Each injectMembers call pulls one value from each provider and writes it through
 * the static setters. Those setters can also be called alone to set a single field. Because the
 * setters assign the fields directly, those fields in ArticleFragment cannot be private.
 */
package nl.velmevo.newspaper.ui.article;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.repository.tracking.AnalyticsHelper;

@DaggerGenerated
@QualifierMetadata
public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  /**
   * Both providers are kept for the injector's whole life and asked again on each injectMembers
   * call, not once at construction.
   */
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ArticleFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ArticleFragment_MembersInjector(analyticsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // The analytics helper is fetched and stored before the view model factory. Neither value is
    // checked for null before it is assigned.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("nl.velmevo.newspaper.ui.article.ArticleFragment.analyticsHelper")
  public static void injectAnalyticsHelper(ArticleFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("nl.velmevo.newspaper.ui.article.ArticleFragment.viewModelFactory")
  public static void injectViewModelFactory(ArticleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Supplies the OkHttp Dispatcher by passing an ExecutorService into TGThreadingModule. This links
 * the threading module to the OkHttpClient factory, which takes this Dispatcher as input. get()
 * resolves the executor provider and delegates to the static method. The binding records no scope.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.Dispatcher;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TGThreadingModule_ProvideOkHttpDispatcher$app_peldalioGoogleReleaseFactory implements Factory<Dispatcher> {
  public final TGThreadingModule module;

  /**
   * The executor is resolved through this provider on each get(), never stored.
   */
  public final Provider<ExecutorService> executorServiceProvider;

  public TGThreadingModule_ProvideOkHttpDispatcher$app_peldalioGoogleReleaseFactory(
      TGThreadingModule module, Provider<ExecutorService> executorServiceProvider) {
    this.module = module;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public Dispatcher get() {
    // Requesting a Dispatcher always triggers an ExecutorService request first.
    return provideOkHttpDispatcher$app_peldalioGoogleRelease(module, executorServiceProvider.get());
  }

  public static TGThreadingModule_ProvideOkHttpDispatcher$app_peldalioGoogleReleaseFactory create(
      TGThreadingModule module, Provider<ExecutorService> executorServiceProvider) {
    return new TGThreadingModule_ProvideOkHttpDispatcher$app_peldalioGoogleReleaseFactory(module, executorServiceProvider);
  }

  public static Dispatcher provideOkHttpDispatcher$app_peldalioGoogleRelease(
      TGThreadingModule instance, ExecutorService executorService) {
    // The module's Dispatcher is returned unchanged, with no null check applied in this method.
    return instance.provideOkHttpDispatcher$app_peldalioGoogleRelease(executorService);
  }
}

/*
 * Supplies an ExecutorService from TGThreadingModule with no inputs beyond the module itself.
 * get() forwards straight to the static provider method. The empty scope metadata records no
 * scope. The resulting executor is the input to the OkHttp Dispatcher factory.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ExecutorService;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TGThreadingModule_ProvideExecutorService$app_peldalioGoogleReleaseFactory implements Factory<ExecutorService> {
  public final TGThreadingModule module;

  public TGThreadingModule_ProvideExecutorService$app_peldalioGoogleReleaseFactory(
      TGThreadingModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideExecutorService$app_peldalioGoogleRelease(module);
  }

  public static TGThreadingModule_ProvideExecutorService$app_peldalioGoogleReleaseFactory create(
      TGThreadingModule module) {
    return new TGThreadingModule_ProvideExecutorService$app_peldalioGoogleReleaseFactory(module);
  }

  public static ExecutorService provideExecutorService$app_peldalioGoogleRelease(
      TGThreadingModule instance) {
    // The module's value is returned directly, without the checkNotNullFromProvides wrapper the
    // other factories apply.
    return instance.provideExecutorService$app_peldalioGoogleRelease();
  }
}

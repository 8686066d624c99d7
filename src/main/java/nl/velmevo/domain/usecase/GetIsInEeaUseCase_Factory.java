/*
 * Lets Dagger build GetIsInEeaUseCase. get asks the EeaDataSource provider for an instance and
 * passes it to newInstance, which calls the constructor; create only wraps the provider.
 */
package nl.velmevo.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.remote.eea.EeaDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetIsInEeaUseCase_Factory implements Factory<GetIsInEeaUseCase> {
  private final Provider<EeaDataSource> eeaDataSourceProvider;

  public GetIsInEeaUseCase_Factory(Provider<EeaDataSource> eeaDataSourceProvider) {
    this.eeaDataSourceProvider = eeaDataSourceProvider;
  }

  @Override
  public GetIsInEeaUseCase get() {
    // The provider is read on each get, so every call yields a new use case with whatever source
    // the binding supplies.
    return newInstance(eeaDataSourceProvider.get());
  }

  public static GetIsInEeaUseCase_Factory create(Provider<EeaDataSource> eeaDataSourceProvider) {
    return new GetIsInEeaUseCase_Factory(eeaDataSourceProvider);
  }

  public static GetIsInEeaUseCase newInstance(EeaDataSource eeaDataSource) {
    return new GetIsInEeaUseCase(eeaDataSource);
  }
}

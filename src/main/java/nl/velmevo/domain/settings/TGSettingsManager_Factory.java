package nl.velmevo.domain.settings;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGSettingsManager_Factory implements Factory<TGSettingsManager> {
  private final Provider<Context> contextProvider;

  public TGSettingsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TGSettingsManager get() {
    return newInstance(contextProvider.get());
  }

  public static TGSettingsManager_Factory create(Provider<Context> contextProvider) {
    return new TGSettingsManager_Factory(contextProvider);
  }

  public static TGSettingsManager newInstance(Context context) {
    return new TGSettingsManager(context);
  }
}

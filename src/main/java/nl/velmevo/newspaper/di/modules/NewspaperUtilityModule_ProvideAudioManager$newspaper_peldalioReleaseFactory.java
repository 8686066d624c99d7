/*
 * Supplies the Android AudioManager by resolving a Context provider on each get() call and passing
 * that Context to NewspaperUtilityModule.INSTANCE, whose result is checked for null before it is
 * returned.
 */
package nl.velmevo.newspaper.di.modules;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewspaperUtilityModule_ProvideAudioManager$newspaper_peldalioReleaseFactory implements Factory<AudioManager> {
  public final Provider<Context> contextProvider;

  public NewspaperUtilityModule_ProvideAudioManager$newspaper_peldalioReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    // No AudioManager is kept here; each call asks the module again with a freshly resolved
    // Context.
    return provideAudioManager$newspaper_peldalioRelease(contextProvider.get());
  }

  public static NewspaperUtilityModule_ProvideAudioManager$newspaper_peldalioReleaseFactory create(
      Provider<Context> contextProvider) {
    return new NewspaperUtilityModule_ProvideAudioManager$newspaper_peldalioReleaseFactory(contextProvider);
  }

  public static AudioManager provideAudioManager$newspaper_peldalioRelease(Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(NewspaperUtilityModule.INSTANCE.provideAudioManager$newspaper_peldalioRelease(context));
  }
}

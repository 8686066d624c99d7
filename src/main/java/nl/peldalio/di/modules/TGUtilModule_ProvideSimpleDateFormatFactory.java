/*
 * Adapts TGUtilModule.provideSimpleDateFormat to Dagger's Factory<SimpleDateFormat>. get() and
 * direct callers both go through the static method, which calls the module each time.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.text.SimpleDateFormat;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TGUtilModule_ProvideSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  public final TGUtilModule module;

  public TGUtilModule_ProvideSimpleDateFormatFactory(TGUtilModule module) {
    this.module = module;
  }

  @Override
  public SimpleDateFormat get() {
    return provideSimpleDateFormat(module);
  }

  public static TGUtilModule_ProvideSimpleDateFormatFactory create(TGUtilModule module) {
    return new TGUtilModule_ProvideSimpleDateFormatFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here, so consumers never get a null
   * formatter.
   */
  public static SimpleDateFormat provideSimpleDateFormat(TGUtilModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleDateFormat());
  }
}

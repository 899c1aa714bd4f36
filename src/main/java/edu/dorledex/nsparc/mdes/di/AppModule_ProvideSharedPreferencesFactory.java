/*
 * Supplies a SharedPreferences for dependency injection by delegating to the module's provider
 * method. get() on an instance and the static provideSharedPreferences helper both reach the
 * module through that helper, which turns a null result into an error.
 */
package edu.dorledex.nsparc.mdes.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module) {
    return new AppModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module's provider
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

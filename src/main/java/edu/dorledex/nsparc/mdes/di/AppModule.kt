/*
 * Dagger module that supplies the application object, the same object as Context, and the app's
 * default SharedPreferences; the @Singleton annotation means each is created once per component.
 */
package edu.dorledex.nsparc.mdes.di

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import dagger.Module
import dagger.Provides

import edu.dorledex.nsparc.mdes.MSWorksApplication

import javax.inject.Singleton

/**
 * Module defining application-level dependencies.
 */
@Module
class AppModule(private val app: MSWorksApplication) {
    @Provides
    @Singleton
    fun provideApplication(): MSWorksApplication = app

    /**
     * Context is always the application here, so injected code does not receive an Activity
     * context from this binding.
     */
    @Provides
    @Singleton
    fun provideContext(): Context = app

    /**
     * Provides app-level shared preferences.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences {
        // Returns the default preferences file, so values written through this object are the ones
        // read through PreferenceManager elsewhere.
        return PreferenceManager.getDefaultSharedPreferences(app.applicationContext)
    }

}

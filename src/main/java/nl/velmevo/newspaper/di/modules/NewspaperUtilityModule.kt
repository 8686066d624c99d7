/*
 * Supplies the issue state machine as one scoped instance and the system AudioManager on every
 * request.
 */
package nl.velmevo.newspaper.di.modules

import android.content.Context
import android.media.AudioManager
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.velmevo.newspaper.state.NewspaperIssueStateMachine

@Module
object NewspaperUtilityModule {

    /**
     * There is one state machine per component, shared by the repositories and the file
     * interceptor.
     */
    @Provides
    @Singleton
    internal fun provideIssueStateMachine(): NewspaperIssueStateMachine {
        // Builds a fresh machine each time it runs; the scope annotation is what makes the
        // instance shared.
        return NewspaperIssueStateMachine()
    }

    /**
     * Unscoped, so each injection calls getSystemService again.
     */
    @Provides
    internal fun provideAudioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}

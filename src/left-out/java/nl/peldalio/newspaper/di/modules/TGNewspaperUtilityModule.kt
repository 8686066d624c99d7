package nl.peldalio.newspaper.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine

@Module
object TGNewspaperUtilityModule {

    /**
     * There is one state machine per component, shared by the repositories and the file
     * interceptor.
     */
    @Provides
    @Singleton
    internal fun provideIssueStateMachine(): TGNewspaperIssueStateMachine {
        return TGNewspaperIssueStateMachine()
    }
}

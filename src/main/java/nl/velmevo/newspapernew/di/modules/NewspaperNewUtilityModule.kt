/*
 * Provides one PublicationStateMachine per singleton component, and the repository module injects
 * that same instance into both NewspaperRepository and AssetsRepository.
 */
package nl.velmevo.newspapernew.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.velmevo.newspapernew.state.PublicationStateMachine

@Module
object NewspaperNewUtilityModule {

    @Provides
    @Singleton
    internal fun provideIssueStateMachine(): PublicationStateMachine {
        return PublicationStateMachine()
    }
}

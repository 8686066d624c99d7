/*
 * Starts a Koin context from the given app declaration before each test it wraps and stops it
 * afterwards. While the test body runs, the live Koin instance is held in _koin and returned by
 * getKoin.
 */
package org.koin.test

import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.KoinAppDeclaration

class KoinTestRule private constructor(
    private val appDeclaration: KoinAppDeclaration
) : TestRule {
    var _koin: Koin? = null

    override fun apply(base: Statement, description: Description): Statement {
        return object : Statement() {
            override fun evaluate() {
                // setUp
                val koinApplication: KoinApplication = startKoin(appDeclaration = appDeclaration)
                _koin = koinApplication.koin

                base.evaluate()

                stopKoin()
                _koin = null
            }

        }
    }

    /**
     * This only works while a wrapped test is running; before evaluate starts or after it
     * finishes, _koin is null and error throws IllegalStateException.
     */
    fun getKoin(): Koin {
        if (_koin == null) error("No Koin application found")
        return _koin!!
    }

    companion object {
        fun create(function: KoinAppDeclaration): KoinTestRule {
            return KoinTestRule(function)
        }
    }
}

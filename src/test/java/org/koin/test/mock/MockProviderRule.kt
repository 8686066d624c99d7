/*
 * Registers a mock-producing function, which maps a class to an instance or null, with
 * MockProvider before each wrapped test runs.
 */
package org.koin.test.mock

import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import kotlin.reflect.KClass

class MockProviderRule private constructor(private val mockProvider: (KClass<*>) -> Any?) : TestRule {

    override fun apply(base: Statement, description: Description): Statement {
        return object : Statement() {
            override fun evaluate() {
                // setUp
                MockProvider.register(mockProvider)
                base.evaluate()
            }
        }
    }

    companion object {
        fun create(mock: (KClass<*>) -> Any?) = MockProviderRule(mockProvider = mock)
    }
}

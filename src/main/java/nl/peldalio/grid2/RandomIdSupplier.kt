/*
 * Returns a new pseudo-random Int on each call, seeding a fresh Random every time.
 */
package nl.peldalio.grid2

import java.util.Random

internal object RandomIdSupplier: () -> Int {

    override fun invoke(): Int {
        val random = Random()
        return random.nextInt()
    }
}

/*
 * Zip combiner that pairs the bootstrap with the Unit geo-IP result.
 */
package nl.peldalio.splash

import io.reactivex.functions.BiFunction
import nl.velmevo.core.models.Bootstrap

class TGSplashViewModelZipWithPairCombiner : BiFunction<Bootstrap, Unit, Pair<Bootstrap, Unit>> {
    override fun apply(t1: Bootstrap, t2: Unit): Pair<Bootstrap, Unit> {
        return Pair(t1, t2)
    }
}

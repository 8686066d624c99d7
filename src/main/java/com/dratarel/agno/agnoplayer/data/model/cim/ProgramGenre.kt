/*
 * A sealed set of parcelable program genres, each one a subclass that carries a fixed integer code
 * from 1 to 6 in value.
 */
package com.dratarel.agno.agnoplayer.data.model.cim

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProgramGenre(val value: Int) : Parcelable {
    @Parcelize
    class LiveProgram : ProgramGenre(1)

    @Parcelize
    class Film : ProgramGenre(2)

    @Parcelize
    class Series : ProgramGenre(3)

    @Parcelize
    class Program : ProgramGenre(4)

    @Parcelize
    class Music : ProgramGenre(5)

    @Parcelize
    class Trailer : ProgramGenre(6)

}

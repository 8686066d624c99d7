/*
 * Maps a video type string to its brand constant.
 */
package nl.peldalio.extensions

enum class AgnoVideoBrand (val correspondingType: String){
    LIVE ("livevideo"),
    VIDEO ("streamone");

    companion object {
        fun fromType(type: String?): AgnoVideoBrand {
            values().forEach {
                if (it.correspondingType == type)
                    return it
            }
            // Null or unmatched types, such as "other", fall back to VIDEO.
            return VIDEO
        }
    }
}

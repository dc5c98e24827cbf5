package exchange.model

/**
 * fromValueId matches positions 0 and 1, not the valueId numbers below.
 */
enum class MarginMode(val valueId: Int) {

    CROSS(
        2132017392
    ),

    ISOLATED(
        2132017594
    );

    companion object {
        // Maps a position (0 = cross, 1 = isolated) to a mode; anything else falls back to cross.
        fun fromValueId(valueId: Int) = when (valueId) {
            0 -> CROSS
            1 -> ISOLATED
            else -> CROSS
        }
    }
}

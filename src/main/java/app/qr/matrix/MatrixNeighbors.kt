/*
 * Computes, for one pixel, which of its eight surrounding pixels hold the same value, and packs
 * those results into a Neighbors.
 */
package app.qr.matrix

import app.qr.neighbors.Neighbors

/**
 * The Neighbors arguments are positional, so this order of offsets must stay in step with its
 * parameters.
 */
internal fun PixelMatrix.neighborMatches(x: Int, y: Int): Neighbors =
    Neighbors(matchesAt(x, y, x - 1, y - 1),
        matchesAt(x, y, x + 1, y - 1),
        matchesAt(x, y, x - 1, y),
        matchesAt(x, y, x, y - 1),
        matchesAt(x, y, x + 1, y),
        matchesAt(x, y, x - 1, y + 1),
        matchesAt(x, y, x, y + 1),
        matchesAt(x, y, x + 1, y + 1))

// A neighbour outside the matrix counts as not matching.
private fun PixelMatrix.matchesAt(bgX: Int, bgY: Int, cx: Int, cy: Int): Boolean =
    kotlin.runCatching { get(cx, cy) == get(bgX, bgY) }.getOrDefault(false)

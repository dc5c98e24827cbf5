/*
 * Builds a square tile outline from four overlapping edge bars; the neighbors argument never
 * changes the shape.
 */
package app.graphics.tiles

import android.graphics.Path
import app.graphics.model.Neighbors
import app.graphics.style.PathProvider

object GridPathProvider : PathProvider {

    override fun createPath(pixelSize: Float, neighbors: Neighbors) = Path().apply {
        // Bar thickness is a fifth of the tile, so a 50-pixel tile gets 10-pixel bars.
        val size = pixelSize / 5
        this.addRect(0f, 0f, pixelSize, size, Path.Direction.CW)
        this.addRect(0f, 0f, size, pixelSize, Path.Direction.CW)
        this.addRect(pixelSize - size, 0f, pixelSize, pixelSize, Path.Direction.CW)
        this.addRect(0f, pixelSize - size, pixelSize, pixelSize, Path.Direction.CW)
    }
}

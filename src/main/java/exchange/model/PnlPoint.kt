package exchange.model

/**
 * One chart point: the day as text and its value.
 */
data class PnlPoint(
    val xAxis: String,
    val yAxis: Float
)

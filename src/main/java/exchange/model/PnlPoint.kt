package exchange.model

/**
 * One chart point: the day as text and its value.
 */
data class PnlPoint(
    val xAxis: String,
    val yAxis: Float
) {
    // The P&L screen's names: the day label and the value.
    val label get() = xAxis
    val value: Float? get() = yAxis
}

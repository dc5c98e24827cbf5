/*
 * Describes borrowing terms for one coin: the loan ceiling and the hourly and annual rates as
 * text, plus an integer borrowing precision.
 */
package exchange.model

data class BorrowCoinInfo(
    val coin: String,
    val maxLoanAmount: String,
    val hourlyInterestRate: String,
    val annualInterestRate: String,
    val borrowingPrecision: Int,
) {

    override fun toString(): String {
        return "BorrowCoinInfo(coin=$coin, maxLoanAmount=$maxLoanAmount, " +
            "hourlyInterestRate=$hourlyInterestRate, annualInterestRate=$annualInterestRate, " +
            "borrowingPrecision=$borrowingPrecision)"
    }
}

package app.positionlist

import exchange.model.HoldingEntry

// The transaction list's names for the fields of a wallet transaction record.
internal val HoldingEntry.currency get() = asset
internal val HoldingEntry.amountUsd get() = priceInUsdt
internal val HoldingEntry.timestamp get() = updatedAt

/** The row's caption: the record names no account, so the row shows the transaction's status. */
internal class HoldingCaption(val title: String)
internal val HoldingEntry.account get() = HoldingCaption(status)

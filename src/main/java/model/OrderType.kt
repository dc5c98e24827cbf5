package model

/** The order panel's name for the order type it shows (limit or market). */
typealias OrderType = exchange.model.OrderType

package app.exceptions

// Thrown into a ticker stream when the requested pair is not listed.
class PairUnavailableException(message: String, cause: Throwable?) : Exception(message, cause)

/*
 * Declares a Throwable subclass with no message, cause or members.
 */
package app.core

class PlaceholderException : Throwable()

/*
 * Lists the roles a user can have; UserProfile defaults to UNKNOWN.
 */
package exchange.model

enum class UserRole {
    PARTNER, NORMAL, UNKNOWN
}

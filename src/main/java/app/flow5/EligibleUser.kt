/*
 * Auth state for a user who passed eligibility validation, keeping that user.
 */
package app.flow5

import app.user2.User as User2

public class EligibleUser(
    val user: User2
) : AuthState()

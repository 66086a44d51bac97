/*
 * Auth state marking a user as ineligible, built from that user.
 */
package app.flow5

import app.user2.User as User2

public class IneligibleUser(
    user: User2,
) : IneligibleUserBase()

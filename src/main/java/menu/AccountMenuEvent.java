package menu;

/**
 * Marks the tap events of the account menu items (my orders, my buybacks, my profile, account
 * links).
 */
public interface AccountMenuEvent {
}

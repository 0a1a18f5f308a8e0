package promo;

/**
 * What the promo panel reports to the game.
 */
public interface GameListener {
    /** An event for analytics: its name and details. */
    void onEvent(String id, String param);

    /** The player chose to go on to the start scene. */
    void onShowStart();

    /** The player chose to leave. */
    void onExit();
}

package Z;

/**
 * Listener of the home banner scene (petselect.PetSelectScene).
 */
public interface a_2 {
    /** The banner was tapped: the event's name and details. */
    void a(String eventName, String details);

    /** Asks the game to look through its pending items. */
    void b();

    /** Another event for analytics: its name and details. */
    void c(String eventName, String details);
}

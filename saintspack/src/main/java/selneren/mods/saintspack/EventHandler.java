package selneren.mods.saintspack;

/**
 * Registered on FML's bus by the client proxy; it has no handlers.
 */
public class EventHandler {
}

package listener;

/** Told that a picker was closed without a choice. */
public interface OptionsCancelListener {
}

/*
 * Stand-in for a dialog type of a library; only holders no job runs name it.
 */
package dialog;

public class Dialog {
}

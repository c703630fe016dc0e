/*
 * Declares no methods. DeletedContactsAdapter only stores an instance of it and calls nothing on
 * it.
 */
package deletedcontacts;

public interface SelectionListener {
}

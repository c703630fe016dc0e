/*
 * A plain holder with public mutable fields. Since equals is not overridden, two items are equal
 * only if they are the same object, which the adapter's contains and remove depend on.
 */
package deletedcontacts;

/**
 * One raw contact as the load task reads it; deletedFlag is "yes" for rows flagged DELETED.
 */
public class ContactItem {
    public String id;
    public String contactId;
    public String name;
    public String deletedFlag;

    public ContactItem(String id, String contactId, String name, String deletedFlag) {
        this.id = id;
        this.contactId = contactId;
        this.name = name;
        this.deletedFlag = deletedFlag;
    }

    public String getId() {
        return id;
    }
}

/*
 * A plain holder with public mutable fields. ViewContactsActivity builds one per sheet row and
 * restoreContacts reads both fields.
 */
package model;

/**
 * One contact of a backup file: its name and phone number.
 */
public class Contact {
    public String name;
    public String mobileNumber;

    public Contact(String name, String mobileNumber) {
        this.name = name;
        this.mobileNumber = mobileNumber;
    }
}

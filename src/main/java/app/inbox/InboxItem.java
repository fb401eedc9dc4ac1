/*
 * One inbox entry; timestamp holds the Firebase child key.
 */
package app.inbox;

public class InboxItem {
    public String timestamp;
    public String name, msg, pic, date;
}

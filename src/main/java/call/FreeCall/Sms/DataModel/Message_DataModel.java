/*
 * Holds one message's text as a mutable bean that DataBaseHandler saves and lists.
 */
package call.FreeCall.Sms.DataModel;

public class Message_DataModel {
    private String message_text;

    public String getMessage_text() {
        return message_text;
    }

    public void setMessage_text(String message_text) {
        this.message_text = message_text;
    }
}

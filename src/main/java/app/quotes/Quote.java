package app.quotes;

/**
 * Each loaded quote from file (encrypted or plain) is saved in a List of quotes objects. Each quote
 * object is holding just the text of quotes, loaded from the line.
 */
public class Quote {

    /**
     * Set only in the constructor and never changed afterwards.
     */
    private String text;

    public Quote(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

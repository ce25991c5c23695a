package events;

/**
 * A dialog button was pressed (1 positive, 2 negative, 3 closed).
 */
public final class DialogEvent {
    public final int type;

    public DialogEvent(int type) {
        this.type = type;
    }
}

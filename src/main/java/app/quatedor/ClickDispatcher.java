/*
 * Dialog button listener that first posts a DialogEvent on the shared event bus and then forwards
 * the click; kind picks the event code and what target holds. DialogManager's builder wraps
 * negative buttons with kind 0 and positive buttons with kind 1.
 */
package app.quatedor;

import android.content.DialogInterface;

import events.DialogEvent;
import events.EventHub;
import subjects.EventSubject;

public final class ClickDispatcher implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target2, int kind2) {
        this.kind = kind2;
        this.target = target2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 posts DialogEvent(2) and kind 1 posts DialogEvent(1). In both cases the event is
        // posted before the wrapped listener runs, and a null listener still gets the event
        // posted.
        switch (this.kind) {
            case 0:
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) this.target;
                ((EventSubject) EventHub.bus.subject).onNext(new DialogEvent(2));
                if (listener != null) {
                    listener.onClick(dialog, which);
                    return;
                }
                return;
            case 1:
                DialogInterface.OnClickListener listener2 = (DialogInterface.OnClickListener) this.target;
                ((EventSubject) EventHub.bus.subject).onNext(new DialogEvent(1));
                if (listener2 != null) {
                    listener2.onClick(dialog, which);
                    return;
                }
                return;
            // Any other kind casts target to the activity and finishes it. A target of another
            // type throws ClassCastException.
            default:
                ((android.app.Activity) this.target).finish();
                return;
        }
    }
}

/*
 * Holds one shared EventSubject, reached through the static bus instance.
 */
package events;

import subjects.EventSubject;

/**
 * アプリ内イベントバス
 */
public final class EventHub {
    public static final EventHub bus = new EventHub();

    public final EventSubject subject = new EventSubject();
}

/*
 * Observes a LiveData of Event wrappers and passes content to the callback only when
 * getContentIfNotHandled returns non-null.
 */
package jp.soltara.tixpluslib.ticket

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        // Content already handled is withheld by getContentIfNotHandled.
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}

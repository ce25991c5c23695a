/*
 * Runs one deferred action chosen by kind, and each case casts target to the type its action
 * needs. Among the actions are resetting a change tracker's table flags, updating a player
 * controller, emitting an analytics event, releasing a session reference, notifying a receiver,
 * resuming a loading task, releasing a rendering surface and restarting a scheduler. The caller
 * must pair each kind with a target of the matching type, or the cast throws ClassCastException.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.journeyapps.barcodescanner.a_2$c;

import java.util.Arrays;

import analytics.Collector;
import analytics.EventCall;
import analytics.StatsListener;

import loader.LoadingTask;
import loader.Source;

import player.Controller;

import render.SurfaceOwner;

import scanner.Scheduler;

import session.Receiver;
import session.SessionHandle;
import session.SessionManager;

import util.EventDispatcher;

public final class DispatchingRunnable implements Runnable {

    /**
     * Values 0 to 9 select a case, and any other value runs the Scheduler.Task default.
     */
    public final int kind;

    public final Object target;

    public DispatchingRunnable(final Object a,
                               final int wat) {
        this.kind = wat;
        this.target = a;
    }

    @Override
    public final void run() {

        switch(kind) {
            case 0:

                ChangeTracker tracker = (ChangeTracker)this.target;

                // The tracker lock is taken before the tableFlags lock, so other code that holds
                // both must take them in this order to avoid deadlock.
                synchronized (tracker) {
                    tracker.pending = false;
                    ChangeTracker.TableFlags tableFlags = tracker.tableFlags;
                    synchronized (tableFlags) {
                        Arrays.fill(tableFlags.flags, false);
                        // The flags are cleared and needsSync is set under the same tableFlags
                        // lock, so a reader holding that lock never sees one change without the
                        // other.
                        tableFlags.needsSync = true;
                    }
                }

                return;

            case 1:
                int wt = Controller.Config.DEFAULT;
                ((Controller)this.target).update();
                return;
            case 2:

                Collector collector = (Collector)this.target;

                StatsListener.EventTime key;
                key = collector.currentEventTime();

                EventCall lambda = new EventCall(key, 6);

                // The event time is stored under 1028 before the event is queued and flushed, so
                // the map already holds it when listeners run.
                collector.eventTimes.put(1028, key);

                EventDispatcher dispatcher = collector.listeners;

                dispatcher.queueEvent(1028, lambda);

                dispatcher.flushEvents();

                collector.listeners.release();
                return;
            case 3:
                SessionManager.Reference reference = (SessionManager.Reference)this.target;
                // The released flag makes this case run once: a second run neither releases the
                // session again nor touches the pending set.
                if (!reference.released) {
                    SessionHandle session = reference.session;
                    if (session != null) {
                        session.release(reference.owner);
                    }
                    reference.this$0.pending.remove(reference);
                    reference.released = true;
                }
                return;
            case 4:
                ((Receiver)this.target).receive(null);
                return;
            case 5:
                ((LoadingTask)((Source.Callback)this.target)).proceed();
                return;
            case 6:
                int ignored = com.google.android.exoplayer2.ui.b_2.a0;
                ((com.google.android.exoplayer2.ui.b_2)this.target).h(false);
                return;
            case 7:
                com.google.android.exoplayer2.ui.d_2 video = (com.google.android.exoplayer2.ui.d_2)this.target;
                float[] values = com.google.android.exoplayer2.ui.d_2.G0;
                video.q();
                return;
            case 8:
                SurfaceOwner xtr = ((SurfaceOwner)this.target);
                Surface srf = xtr.surface;

                if (srf != null) {
                    // Listeners are told about the surface while it is still valid, before the
                    // texture and the surface are released.
                    for (SurfaceOwner.SurfaceListener b: xtr.listeners) {
                        b.onSurfaceReleased(srf);
                    }
                }

                SurfaceTexture texture = xtr.surfaceTexture;
                if (texture != null) {
                    texture.release();
                }

                if (srf != null) {
                    srf.release();
                }

                // Clearing both fields makes a later run skip the release steps through the null
                // checks.
                xtr.surfaceTexture = null;
                xtr.surface = null;
            return;
            case 9:
                a_2$c sq = ((a_2$c)this.target);
                com.journeyapps.barcodescanner.a_2.a(sq.this$0);
            return;
            default:
                Scheduler cq = ((Scheduler.Task)this.target).this$0;
                cq.pending = false;
                cq.start();
                return;

        }

    }

}

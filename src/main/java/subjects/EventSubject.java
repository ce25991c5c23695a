package subjects;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event stream: posted events reach every current subscriber of their type.
 */
public final class EventSubject {
    public final Subject<Object> subject = PublishSubject.create().toSerialized();

    public void onNext(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> ofType(Class<T> type) {
        return subject.ofType(type);
    }
}

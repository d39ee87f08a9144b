// Stand-in for RxJava's Completable: a stage holding its completion action.
package reactive;

public class Completable {
    public me.a_2 onComplete;

    public Object doOnComplete(me.a_2 action) {
        Completable next = new Completable();
        next.onComplete = action;
        return next;
    }
}

// Stand-in for RxJava's Completable: a stage holding its completion action.
package reactive;

public class Completable {
    public io.reactivex.functions.Action onComplete;

    /**
     * The new stage keeps the action but never runs it and is not linked to this stage, unlike
     * RxJava, where it runs when the source completes.
     */
    public Object doOnComplete(io.reactivex.functions.Action action) {
        Completable next = new Completable();
        next.onComplete = action;
        return next;
    }
}

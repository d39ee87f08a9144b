// Stand-in for RxJava's MaybePeek (obfuscated).
package te;

public class q_2<T> extends ie.h_2<T> {
    public final Object onError;

    public q_2(ie.h_2<T> source, Object onSuccess, Object onError) {
        super(source, onSuccess);
        this.onError = onError;
    }
}

// Stand-in for RxJava's MaybeEmpty.
package maybes;

public class EmptyMaybe {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();
}

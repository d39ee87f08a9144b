// Stand-in for an SDK listener holder (obfuscated).
package wb;

public class a_2 {
    public interface a_3 {
        void c(b_2 value);
    }
}

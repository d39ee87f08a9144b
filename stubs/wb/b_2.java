// Stand-in for an SDK value (obfuscated).
package wb;

public class b_2 {
}

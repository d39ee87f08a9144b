// Stand-in for FIAM's rate-limit counter proto (obfuscated).
package rb;

public class l0_2 {
}

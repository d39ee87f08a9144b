// Stand-in for a Crashlytics reporter (obfuscated).
package va;

public class b_2 {
}

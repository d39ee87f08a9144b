// Stand-in for a Crashlytics result (obfuscated).
package pa;

public class a0_2 {
}

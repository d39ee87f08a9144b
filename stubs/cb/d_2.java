// Stand-in for Crashlytics' JSON DataEncoder (obfuscated).
package cb;

public class d_2 {
}

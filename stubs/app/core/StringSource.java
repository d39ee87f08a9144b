// Stand-in for an ads SDK string provider.
package app.core;

public interface StringSource extends ValueSource {
    String value();
}

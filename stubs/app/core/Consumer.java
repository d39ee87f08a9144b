// Stand-in for a two-string consumer.
package app.core;

public interface Consumer {
    void accept(String first, String second);
}

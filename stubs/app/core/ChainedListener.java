// Stand-in for an ads SDK chained listener.
package app.core;

public interface ChainedListener {
    void setNext(ChainedListener next);
}

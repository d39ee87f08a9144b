// Stand-in for the ads SDK's async message transformer.
package app.core;

public interface AsyncTransformer {
    java.util.concurrent.Future transform(String message, Object environment);
}

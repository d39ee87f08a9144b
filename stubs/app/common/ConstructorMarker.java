// Stand-in for Kotlin's DefaultConstructorMarker (renamed).
package app.common;

public final class ConstructorMarker {
}

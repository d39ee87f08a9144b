// Stand-in for a Tink builder tag.
package app.core;

public class BuilderTag {
}

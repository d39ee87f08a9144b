// Stand-in for the ads SDK's load state.
package app.core;

public class LoadState {
}

// Stand-in for an ads client action listener.
package client;

public interface ActionListener {
    void onAction();
}

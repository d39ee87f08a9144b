// Stand-in for FIAM's Action model.
package model;

public class MessageAction {
}

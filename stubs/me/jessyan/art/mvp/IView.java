/*
 * Stand-in for MVPArt's IView: the screen that a presenter's Message goes back to.
 */
package me.jessyan.art.mvp;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    /** Receives the Message a presenter hands back (its what, obj and objs). */
    void handleMessage(Message message);
}

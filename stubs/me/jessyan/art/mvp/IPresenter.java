/*
 * Stand-in for MVPArt's IPresenter: a presenter, destroyed with its screen.
 */
package me.jessyan.art.mvp;

public interface IPresenter {

    void onDestroy();
}

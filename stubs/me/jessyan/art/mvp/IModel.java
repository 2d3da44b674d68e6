/*
 * Stand-in for MVPArt's IModel: a repository, released when its presenter is destroyed.
 */
package me.jessyan.art.mvp;

public interface IModel {

    void onDestroy();
}

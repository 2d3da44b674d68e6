/*
 * Stand-in for MVPArt's App (not served): the Application that holds the AppComponent, so that
 * ArtUtils.obtainAppComponentFromContext can find it.
 */
package me.jessyan.art.base;

import me.jessyan.art.di.component.AppComponent;

public interface App {

    AppComponent getAppComponent();
}

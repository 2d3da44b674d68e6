/*
 * The view model behind a data-binding screen (MyBaseViewBindingActivity), typed by the data it
 * holds. Its uiData tells the screen what to do: 1 show loading, 2 hide it, 3 close the screen.
 */
package com.welvitro;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

public class BaseViewModel<T> extends ViewModel {

    private final MutableLiveData<Integer> uiData = new MutableLiveData<>();

    public MutableLiveData<Integer> getUiData() {
        return uiData;
    }
}

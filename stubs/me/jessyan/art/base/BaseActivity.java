/*
 * Stand-in for MVPArt's BaseActivity: in onCreate it sets the layout that initView names, binds
 * ButterKnife views, registers the screen on EventBus when it has @Subscribe methods, takes its
 * presenter from obtainPresenter and runs initData; onDestroy undoes this.
 */
package me.jessyan.art.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.jessyan.art.mvp.IPresenter;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {

    protected final String TAG = this.getClass().getSimpleName();
    protected P mPresenter;
    private Unbinder mUnbinder;

    /** The layout id of the screen, or 0 when the screen sets its own content. */
    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public abstract P obtainPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        if (hasSubscribeMethods(getClass())) {
            EventBus.getDefault().register(this);
        }
        mPresenter = obtainPresenter();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /** EventBus refuses a subscriber without @Subscribe methods, so only such screens register. */
    static boolean hasSubscribeMethods(Class<?> type) {
        for (Class<?> c = type; c != null && !c.getName().startsWith("android.") && !c.getName().startsWith("java.");
             c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}

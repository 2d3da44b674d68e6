/*
 * Stand-in for MVPArt's Message: carries a view's request to its presenter (objs) and the answer
 * back to the view (what, obj) through handleMessageToTargetUnrecycle; recycle clears it.
 */
package me.jessyan.art.mvp;

public class Message {

    public int what;
    public Object obj;
    public Object[] objs;
    private IView target;

    public static Message obtain(IView target) {
        Message message = new Message();
        message.target = target;
        return message;
    }

    public static Message obtain(IView target, Object[] objs) {
        Message message = obtain(target);
        message.objs = objs;
        return message;
    }

    public IView getTarget() {
        return target;
    }

    /** Hands this message to its view's handleMessage and keeps its contents. */
    public void handleMessageToTargetUnrecycle() {
        if (target == null) {
            throw new IllegalStateException("the message has no target view");
        }
        target.handleMessage(this);
    }

    /** Clears the message once it is no longer used. */
    public void recycle() {
        what = 0;
        obj = null;
        objs = null;
        target = null;
    }
}

// Stand-in for XPopup: its Builder makes the list, confirm, image-viewer and custom popups that
// callers show.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {

    public static class Builder {
        private final Context context;
        private int maxHeight;
        private boolean moveUpToKeyboard = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder moveUpToKeyboard(boolean isMoveUp) {
            this.moveUpToKeyboard = isMoveUp;
            return this;
        }

        /**
         * Only maxHeight (0 means no limit) and moveUpToKeyboard carry over. This Builder has none
         * of XPopup's other popup options.
         */
        private <T extends BasePopupView> T apply(T popup) {
            popup.setMaxHeight(maxHeight);
            popup.setMoveUpToKeyboard(moveUpToKeyboard);
            return popup;
        }

        public BottomListPopupView asBottomList(String title, String[] data, OnSelectListener selectListener) {
            return apply(new BottomListPopupView(context, title, data, selectListener));
        }

        public CenterListPopupView asCenterList(String title, String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener) {
            return apply(new CenterListPopupView(context, title, data, iconIds, checkedPosition, selectListener));
        }

        public ConfirmPopupView asConfirm(String title, String content, String cancelBtnText, String confirmBtnText,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
            return apply(new ConfirmPopupView(context, title, content, cancelBtnText, confirmBtnText, confirmListener, cancelListener, isHideCancel));
        }

        /**
         * This stub ignores srcView, so there is no opening animation from the source image,
         * unlike XPopup.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            return apply(new ImageViewerPopupView(context, url, imageLoader));
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return apply(popupView);
        }
    }
}

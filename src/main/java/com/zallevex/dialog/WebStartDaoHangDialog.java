/*
 * Offers a bottom sheet of navigation apps for a destination given as latitude and longitude
 * strings, and launches the chosen app with a route URI. Each option is hidden unless its package
 * appears installed. When none of the three does, show() only displays a toast. The cancel button
 * and each option close the sheet once the option's launch returns.
 */
package com.zallevex.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.util.GpsUtils;

public class WebStartDaoHangDialog {
    public void show( final Activity context, final String finalLat1, final String finalLng) {
        // If all three checks fail, no option could be shown, so the sheet is skipped.
        if (!isInstallByread("com.baidu.BaiduMap") && !isInstallByread("com.autonavi.minimap") &&
                !isInstallByread("com.tencent.map")) {
            ToastUtils.showShort("请先安装高德地图，或者腾讯地图或者百度地图");
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_start_daohang, null);
        // The sheet content is full width and content height, anchored to the bottom of its
        // container.
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        layoutParam.leftMargin = 0;
        layoutParam.rightMargin = 0;
        view.setLayoutParams(layoutParam);
        final BottomSheetDialog alertDialog = new BottomSheetDialog(context) ;
        alertDialog.setContentView(view);

        // This view has id gaode and is tied to com.autonavi.minimap in both its visibility check
        // and its intent.
        TextView tengxun = view.findViewById(R.id.gaode);
        if (!isInstallByread("com.autonavi.minimap")) {
            tengxun.setVisibility(View.GONE);
        }
        tengxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-numeric coordinate or a failed launch is caught here, which leaves the
                // sheet open.
                try {
                    Intent intent = new Intent();
                    intent.setPackage("com.autonavi.minimap");
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.DEFAULT");
                    double[] point = GpsUtils.gcj02_To_Bd09(Double.parseDouble(finalLat1), Double.parseDouble(finalLng));
                    point = new double[] { Double.parseDouble(finalLat1), Double.parseDouble(finalLng) };
                    // The URI carries finalLat1 and finalLng as parsed, e.g. "30.5" and "114.3"
                    // give dlat=30.5&dlon=114.3, with dev=0.
                    intent.setData(Uri.parse(
                            "androidamap://route?sourceApplication=" + "com.zallevex" + "&dlat=" + point[0] + "&dlon=" + point[1] + "&dname=" + "目的地" + "&dev=0&t=" + 0));
                    context.startActivity(intent);
                    alertDialog.dismiss();
                } catch (Exception e) {
                }


            }
        });
        TextView baidu = view.findViewById(R.id.baidu);
        if (!isInstallByread("com.baidu.BaiduMap")) {
            baidu.setVisibility(View.GONE);
        }
        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent names no package, so the system resolves it by the baidumap scheme.
                Intent intent = new Intent();

                // Coordinates are converted with gcj02_To_Bd09 and labelled coord_type=bd09ll in
                // the URI. A non-numeric coordinate is caught here, which leaves the sheet open.
                try {
                    double[] point = GpsUtils.gcj02_To_Bd09(Double.parseDouble(finalLat1), Double.parseDouble(finalLng));
                    intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + point[0] + "," + point[1] + "|name:目的地&coord_type=bd09ll&mode=driving"));
                    context.startActivity(intent);
                    alertDialog.dismiss();
                } catch (NumberFormatException e) {
                }
            }
        });
        TextView tengxun1 = view.findViewById(R.id.tengxun);
        if (!isInstallByread("com.tencent.map")) {
            tengxun1.setVisibility(View.GONE);
        }
        tengxun1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The raw strings are joined as lat,lng in tocoord without being parsed, so any
                // text is passed through unchanged.
                intent.setData(Uri.parse("qqmap://map/routeplan?type=walk&to=" + "目的地" + "&tocoord=" + finalLat1 + "," + finalLng + "&policy=1&referer=myapp"));

                context.startActivity(intent);

                alertDialog.dismiss();
            }
        });

        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Treats an app as installed when the package manager reports its package.
     */
    public static boolean isInstallByread(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

}

/*
 * Carries one tips string; the constructor always replaces the empty default.
 */
package com.welvitro.event;

public class RadarRadarNotificEvent {

    public String tips = "";

    public RadarRadarNotificEvent(String tips) {
        this.tips = tips;
    }
}

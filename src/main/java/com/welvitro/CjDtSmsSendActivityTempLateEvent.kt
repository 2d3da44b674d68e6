/*
 * Carries the chosen SMS template text to the send screen's text field.
 */
package com.welvitro

class CjDtSmsSendActivityTempLateEvent(template: String) {
    var template: String = "";

    init {
        this.template = template
    }
}

/*
 * Holds a named group (n, act) that owns a list of child entries, each with its own n, act and a
 * separately settable id.
 */
package com.welvitro

class VerbalTrickBean(
    var n: String ="",
    var act: Int,
    var v: List<VerbalTrickChildBean>
) {
    override fun toString(): String {
        return "IndustryBean(n=$n, act=$act, v=$v)"
    }

    class VerbalTrickChildBean(
        var n: String?,
        var act: Int
    ) {
        /**
         * id is assigned after construction and is not shown by toString.
         */
        var id: String ="";
        override fun toString(): String {
            return "VBeanX(n=$n, act=$act)"
        }
    }
}

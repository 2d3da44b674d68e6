/*
 * Holds shared constants: a title padding dimension and two asset font paths.
 */
package com.welvitro

import com.zallevex.R

const val SimplePagerTitleViewPadding = R.dimen.dp_2
const val TypeFacePFZH = "fonts/pingfanghonghei.ttf"
const val TypeFaceTGEB = "fonts/trump_gothic_east_bold.ttf"

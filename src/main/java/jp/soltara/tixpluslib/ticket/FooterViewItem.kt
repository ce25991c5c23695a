package jp.soltara.tixpluslib.ticket

import androidx.lifecycle.p

/**
 * Every flag defaults to false, and each instance gets its own holder objects.
 */
class FooterViewItem(
    val sendButtonFlg: p<Boolean> = p(
        false,
    ),
    val returnButtonFlg: p<Boolean> = p(
        false,
    ),
    val tradeButtonFlg: p<Boolean> = p(
        false,
    ),
    val privilegeButtonFlg: p<Boolean> = p(
        false,
    ),
    val consumeButtonFlg: p<Boolean> = p(
        false,
    ),
    val specialEventFlg: p<Boolean> = p(
        false,
    ),
)

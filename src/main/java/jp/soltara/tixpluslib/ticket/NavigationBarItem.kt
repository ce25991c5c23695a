package jp.soltara.tixpluslib.ticket

/**
 * ナビゲーションバーのサイズ区分 (0: 360dp 未満)。
 */
class NavigationBarItem(val deviceSizeFlg: Int)

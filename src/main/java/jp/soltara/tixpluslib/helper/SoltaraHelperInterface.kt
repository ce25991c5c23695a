/*
 * Declares two callbacks: OnLoadInterface for a finished page load and PluginInterface for a
 * plugin result path.
 */
package jp.soltara.tixpluslib.helper

/**
 * ホストアプリが実装するコールバック。SoltaraHelper.setOnLoadInterface / setPluginInterface で渡す。
 */
interface SoltaraHelperInterface {
    interface OnLoadInterface {
        fun pageLoaded()
    }

    interface PluginInterface {
        fun onPluginResult(path: String)
    }
}

package jp.soltara.tixpluslib.ticket

/**
 * LiveDataで一度だけ処理させたい値を包むクラス
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * 未処理なら値を返して処理済みにする。処理済みならnull
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}

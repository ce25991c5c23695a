/*
 * Holds one value and a flag that the first getContentIfNotHandled call sets; callers can read
 * hasBeenHandled but cannot set it.
 */
package jp.soltara.tixpluslib.ticket

/**
 * LiveData に流す一度きりのイベント。内容は最初の getContentIfNotHandled でだけ返る。
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}

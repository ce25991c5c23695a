/*
 * Classifies server error codes into full logout, SMS-only logout or ordinary errors, wraps them
 * as ApiResult values, and reads session and device values saved in one private SharedPreferences
 * file. The error path runs from getErrorCodeResult through makeLogoutErrorMessageList into
 * isLogout: codes 1001, 1002 or 1003 yield an ApiLogoutError, and any other code, including null,
 * yields an ApiCommonError. Subclasses also get a connectivity check and a blocking call that
 * empties every database table. The context is read from Application.appContext when an instance
 * is built, so it must be set before any repository is created.
 */
package jp.soltara.tixpluslib.ticket.repository

import android.content.Context
import android.net.ConnectivityManager
import jp.soltara.tixpluslib.Application
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.CommonErrorJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * 各Repositoryで継承する基底Repository
 */
open class BaseRepository {

    /**
     * Context
     */
    val context: Context = Application.appContext

    /**
     * Codes 1001 and 1002 clear all state and 1003 clears only SMS verification; -1 marks a logout
     * error that carries no code.
     */
    companion object {
        // すべての状態を失うエラーコード
        const val ERROR_CODE_NO_ACCOUNT: Int = 1001
        const val ERROR_CODE_INVALID_UUID: Int = 1002

        // SMS認証だけ失うエラーコード
        const val ERROR_CODE_INVALID_SMS: Int = 1003

        // データーが無い場合のエラーコード
        const val ERROR_CODE_NO_DATA: Int = -1
    }

    /**
     * エラーコードの判定
     * ログアウトさせるエラーか、SMS認証だけログアウトさせるエラーか
     */
    fun isLogout(errorCode: Int?): Boolean {
        // A null code equals none of the three constants, so it never counts as a logout.
        return (isAllResetLogout(errorCode) || isSmsResetLogout(errorCode))
    }

    /**
     *全てリセットするエラーかの判定
     * @param errorCode エラーコード
     */
    fun isAllResetLogout(errorCode: Int?): Boolean {
        // Compared with ==, so null gives false; for example 1002 gives true, while 1003 gives
        // false here and true only in isSmsResetLogout.
        return (errorCode == ERROR_CODE_NO_ACCOUNT ||
                errorCode == ERROR_CODE_INVALID_UUID)
    }

    /**
     * SMS認証だけログアウトさせるエラーかの判定
     * @param errorCode エラーコード
     */
    fun isSmsResetLogout(errorCode: Int?): Boolean {
        return errorCode == ERROR_CODE_INVALID_SMS
    }

    /**
     * ログアウトさせるエラーの場合に、エラー内容を生成
     * ログアウトさせるエラーでない場合はnullを返す
     * @param errorCode エラーコード
     * @param title タイトル
     * @param message メッセージ
     * @param transferUrl リンク先
     */
    private fun makeLogoutErrorMessageList(
            errorCode: Int?,
            title: String?,
            message: String?,
            transferUrl: String?): ApiLogoutError? {
        // Returning null for other codes lets callers fall through with ?.let; a missing
        // transferUrl becomes an empty string so the logout error never carries a null link.
        return (
                if (isLogout(errorCode))
                    ApiLogoutError(errorCode ?: ERROR_CODE_NO_DATA, title, message,
                            transferUrl ?: "")
                else null)
    }

    /**
     * エラーコードに対応したエラー内容を生成
     * エラーコードがnullの場合ログアウトさせるエラーにしない
     * @param errorCode エラーコード
     * @param title タイトル
     * @param message メッセージ
     * @param transferUrl リンク先
     */
    fun getErrorCodeResult(
            errorCode: Int?,
            title: String?,
            message: String?,
            transferUrl: String?): ApiResult {
        // A logout code returns early; any other code, for example 500, keeps only title and
        // message and drops transferUrl.
        makeLogoutErrorMessageList(errorCode, title, message, transferUrl)?.let {
            return it
        }
        return ApiCommonError(title, message)
    }

    /**
     * 渡された {@link CommonErrorJson} に対応したエラー内容を生成
     * エラーコードがnullの場合ログアウトさせるエラーにしない
     * @param errorJson エラー内容
     */
    fun getErrorCodeResult(errorJson: CommonErrorJson): ApiResult {
        // Same decision as the overload above; if msg_text is null both title and message become
        // null, but err_code alone still decides which result type is returned.
        makeLogoutErrorMessageList(
                errorJson.err_code,
                errorJson.msg_text?.title,
                errorJson.msg_text?.message,
                errorJson.transfer_url)?.let {
            return it
        }
        return makeErrorMessageList(errorJson.msg_text?.title, errorJson.msg_text?.message)
    }

    /**
     * エラーメッセージを生成
     * @param title タイトル
     * @param message メッセージ
     */
    fun makeErrorMessageList(
            title: String?,
            message: String?): ApiCommonError {
        return ApiCommonError(title, message)
    }

    /**
     * エラー無しのエラー内容を生成
     */
    fun getCommonErrorEmptyMessageList(): ApiCommonError {
        // Both fields null represent an error with nothing to show.
        return ApiCommonError(null, null)
    }

    /**
     * エラー無しのログアウトさせるようなエラーの内容を生成
     */
    fun getLogoutErrorEmptyMessageList(): ApiLogoutError {
        // Uses -1, the same value as ERROR_CODE_NO_DATA, with an empty link.
        return ApiLogoutError(-1, null, null, "")
    }

    /**
     * インターネットに繋がっているか判定
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // Returns false both when there is no active network and when the active one is not
        // connected.
        return networkInfo?.isConnected ?: false
    }

    /**
     * データベースの全テーブルをクリア
     **/
    fun clearAllDataBase() = runBlocking {
        // runBlocking makes the caller wait until the IO dispatcher has finished clearing, so the
        // tables are empty once this returns.
        withContext(Dispatchers.IO) {
            Application.database.clearAllTables()
        }
    }

    /**
     * 序数IDを取得
     */
    fun getUserId(): Int? {
        // This getter and the ones below all read the same private preferences file and return an
        // empty string when their key is missing.
        val sharedPreferences = context.getSharedPreferences("EmtgPreferences",
                Context.MODE_PRIVATE)
        val saveUserId = sharedPreferences.getString("emtg_key_user_id", "")
        // An absent or empty stored id is reported as null instead of being parsed.
        if (saveUserId.isNullOrEmpty()) {
            return null
        }
        // The id is saved as a string, so "42" is returned as 42.
        return saveUserId.toInt()
    }

    /**
     * プロジェクトコードを取得
     */
    fun getProjectCode(): String? {
        val sharedPreferences = context.getSharedPreferences("EmtgPreferences",
                Context.MODE_PRIVATE)
        // Unlike getUserId, an unsaved value comes back as an empty string rather than null, and
        // the same holds for every getter that follows.
        return sharedPreferences.getString("emtg_project_code", "")
    }

    /**
     * ログインセッションIDを取得
     */
    fun getUuid(): String? {
        val sharedPreferences = context.getSharedPreferences("EmtgPreferences",
                Context.MODE_PRIVATE)
        return sharedPreferences.getString("emtg_login_session_id", "")
    }

    /**
     * APP-UIDを取得
     */
    fun getUid(): String? {
        val sharedPreferences = context.getSharedPreferences("EmtgPreferences",
                Context.MODE_PRIVATE)
        return sharedPreferences.getString("APP-UID", "")
    }

    /**
     * APP-AIDを取得
     */
    fun getAid(): String? {
        val sharedPreferences = context.getSharedPreferences("EmtgPreferences",
                Context.MODE_PRIVATE)
        return sharedPreferences.getString("APP-AID", "")
    }

    /**
     * デバイストークンを取得
     */
    fun getDeviceToken(): String? {
        val sharedPreferences = context.getSharedPreferences("EmtgPreferences",
                Context.MODE_PRIVATE)
        return sharedPreferences.getString("emtg_device_token", "")
    }

    /**
     * OEMユーザIDを取得
     */
    fun getOemUserId(): String? {
        val sharedPreferences = context.getSharedPreferences("EmtgPreferences",
                Context.MODE_PRIVATE)
        return sharedPreferences.getString("emtg_oem_user_id", "")
    }

    /**
     * ユーザー言語コード ex."ja"
     */
    fun getLanguageCode(): String? {
        val sharedPreferences = context.getSharedPreferences("EmtgPreferences",
                Context.MODE_PRIVATE)
        return sharedPreferences.getString("emtg_key_lang_code", "")
    }
}

/*
 * Holds the preference file name and the key strings the helper fragments use to read stored login
 * data, colors and flags. The class has no state or methods, only constants in its companion
 * object. ReplaceTicketBaseFragment reads the language code, project code, user ID, session ID,
 * smsFinish and showTicketList entries to choose between the ticket list and the login page.
 */
package jp.soltara.tixpluslib.helper

class SoltaraHelperPlugin {
    companion object {
        // SharedPreference Name
        const val EMTG_PREFERENCES = "EmtgPreferences"

        // 言語コード
        const val EMTG_KEY_LANG_CODE = "emtg_key_lang_code"
        /**
         * Keys match case-sensitively, so this mixed-case value must be written and read exactly
         * as given.
         */
        const val EMTG_KEY_SDK_HOST = "emtg_KEY_SDK_HOST"

        // 端末誌別コード（プロジェクトコード）
        const val EMTG_KEY_TERMINAL = "emtg_key_terminal"

        // OEMユーザーID
        const val EMTG_OEM_USER_ID = "emtg_oem_user_id"

        // ユーザーID
        const val EMTG_KEY_USER_ID = "emtg_key_user_id"

        // ログインセッション
        const val EMTG_LOGIN_SESSION_ID = "emtg_login_session_id"

        // プロジェクトコード
        const val EMTG_PROJECT_CODE = "emtg_project_code"

        // エントリー履歴
        const val EMTG_KEY_MENU_CACHE = "emtg_key_menu_cache"
        const val EMTG_STAMP_LOGS = "emtg_stamp_logs"

        // アプリバージョン
        const val EMTG_KEY_APP_VERSION = "emtg_KEY_APP_VERSION"

        // 認証コード
        const val EMTG_APP_UID = "APP-UID"
        /**
         * Unlike most keys here, these values use upper case and a hyphen instead of the emtg_
         * prefix.
         */
        const val EMTG_APP_AID = "APP-AID"

        // LOGOUT DIALOG 取得データ
        const val LOGOUT_DIALOG_ERROR_CODE = "err_code"
        /**
         * These keys name data fetched for the logout dialog, not preference entries.
         */
        const val LOGOUT_DIALOG_TRANSFER_URL = "transfer_url"

        // CallBack URL Key
        const val CALLBACK_KEY_SMS_FINISH = "smsFinish"

        // Color SharePreference Key
        const val BODY_COLOR = "body_color"
        const val TAB_BACKGROUND = "tab_background"
        const val TAB_TEXT = "tab_text"
        const val STAMP_BACKGROUND = "stamp_background"
        const val STAMP_HEADER_TEXT = "stamp_header_text"
        /**
         * The stored key text is "color_updated_at", which differs from the constant's name.
         */
        const val COLOR_UPDATE_AT = "color_updated_at"
        const val MAIN_BUTTON_BACKGROUND = "main_button_background"
        const val MAIN_BUTTON_TEXT = "main_button_text"
        const val RECEIVE_BUTTON_BACKGROUND = "receive_button_background"
        const val RECEIVE_BUTTON_TEXT = "receive_button_text"

        // 判断値
        const val IS_SHOW_TICKET_LIST = "showTicketList"

        // エントリー管理
        const val KEY_CHECK_ENTTIME = "KEY_check_enttime"
    }
}

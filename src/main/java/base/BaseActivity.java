package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 全Activityの基底クラス.
 * AppCompat のサポートフラグメントマネージャとアクションバーを提供する
 */
public abstract class BaseActivity extends AppCompatActivity {
}

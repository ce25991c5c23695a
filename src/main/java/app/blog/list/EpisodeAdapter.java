/*
 * Backs a RecyclerView list of ZoomConfig items: it sizes columns from the parent width, plays a
 * shared video player for the selected entry, and runs a slide-in animation for the first
 * screenful of rows. Items arrive through replaceItems or appendItems, which notify the view and
 * recompute visibleCount. visibilityState controls both getItemCount and animateEntry.
 * animateEntry compares each position with visibleCount and lastAnimatedIndex, which its animation
 * listener advances, so rows past the first screen or already shown are not animated. VideoEntry
 * objects are kept by entryId in entries, and select starts playback through the static AutoPlayer
 * shared by every adapter instance.
 */
package app.blog.list;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fragments.ImageFragment;
import jp.co.jalmevel.emtgapp.utils.GlideRequestListener;
import jp.co.jalmevel.emtgapp.utils.WrapGlide;
import jp.daichimiura.R;
import player.AutoPlayer;
import app.callback.ItemActionListener;
import state.PageState;

/**
 * RecyclerView用のAdapter
 * データを保有する小クラスの定義と、それを使う具象クラス
 *
 */
public class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * ViewHolder
     */
    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Width settings for this row, stored when the holder is built.
         */
        public final ItemLayout itemLayout;

        /**
         * コンストラクタ
         *
         * @param view ViewGroup
         */
        public EpisodeViewHolder(View view, ItemLayout itemLayout) {
            super(view);
            this.itemLayout = itemLayout;
        }
    }

    /**
     * Ties a player view and its media url to an entryId; the entries map is keyed by this id, and
     * select copies it into selectedIndex.
     */
    public class VideoEntry {
        public StyledPlayerView player;
        public String url;
        public int entryId;

        public VideoEntry(StyledPlayerView player, String url, int entryId) {
            this.player = player;
            this.url = url;
            this.entryId = entryId;
        }
    }

    public ItemActionListener displayMode = null;
    public VideoEntry selectedEntry = null;
    public Context context = null;
    public LayoutInflater layoutInflater = null;
    /**
     * Declared with a lower-bounded wildcard so ZoomConfig lists can be added, which is why
     * getItem casts each element back to ZoomConfig.
     */
    public ArrayList<? super ZoomConfig> items = new ArrayList<>();
    /**
     * INVISIBLE makes getItemCount report 0 while the data is kept; VISIBLE_FIRST_ANIME lets
     * animateEntry run.
     */
    public PageState visibilityState = PageState.INVISIBLE;
    /**
     * Must be above zero before the first onCreateViewHolder, which divides the parent width by it
     * and would otherwise throw ArithmeticException.
     */
    public int columnCount = 0;
    /**
     * Per-column width in pixels; 0 means not yet measured, so onCreateViewHolder computes it
     * once.
     */
    public int itemWidth = 0;
    public int lastSelectedIndex = -1;
    public int lastPosition = -1;
    public int lastPaddingIndex = -1;
    /**
     * Highest position whose entry animation has ended; -1 means none, and positions at or below
     * it are not animated again.
     */
    public int lastAnimatedIndex = -1;
    public int animationDuration = 0;
    public int screenHeight = 0;
    public View rootView;
    public boolean firstAnimation = true;
    public int selectedIndex = -1;
    public boolean playbackEnabled = false;

    public TextAppearanceSpan dayOfWeekSpan = null;
    /**
     * Number of leading items whose summed widths first reach the root view's height, as counted
     * by updateVisibleCount.
     */
    public int visibleCount = 0;
    /**
     * Concurrent map keyed by entryId, so releasePlayers can remove keys while iterating its key
     * set.
     */
    public Map<Integer, VideoEntry> entries = new ConcurrentHashMap<>();
    /**
     * Static, so one player is shared by every adapter instance until releasePlayers releases it
     * and sets this field to null.
     */
    public static AutoPlayer sharedPlayerManager;

    /**
     * コンストラクタ
     *
     * @param context Context
     * @param layoutInflater レイアウトインフレータ
     */
    public EpisodeAdapter(@NonNull Context context, @NonNull LayoutInflater layoutInflater) {
        this.context = context;
        this.layoutInflater = layoutInflater;

        // Read once here; animateEntry uses the duration as its run time and the screen height as
        // the off-screen start offset.
        Resources resources = this.context.getResources();
        this.animationDuration = resources
                .getInteger(R.integer.run_enter_animation_set_duration);
        this.screenHeight = resources.getDisplayMetrics().heightPixels;
    }


    /**
     * 描画をリセットする
     */
    public void reset() {
        // Clears the data without notifying the view; the sort dropdown listener calls
        // notifyDataSetChanged afterwards.
        this.selectedIndex = -1;
        this.lastAnimatedIndex = -1;
        this.items.clear();
    }

    /**
     * アイテムの幅を計算する
     * <ul>
     * <li>セッターで設定された幅に列数を乗算する</li>
     * <li>スケールする場合は乗算する</li>
     * </ul>
     *
     * @return 計算したアイテムの幅（pixel)
     */
    public int computeItemWidth(@NonNull ZoomConfig config, int position) {
        // Example: itemWidth 360 and getMaxCount 2 give 720; when isScaled is true, that result is
        // then multiplied by getScale.
        int result = this.itemWidth * config.getMaxCount();
        if (config.isScaled()) {
            result *= config.getScale();
        }
        return result;
    }

    /**
     * エントリを一括削除し、新しいエントリと置き換える
     * <ul>
     * <li>置き換えたことを画面に通知する</li>
     * <li>表示数が変わっている可能性があるため再計測する</li>
     * </ul>
     *
     * @param entries エントリリスト
     */
    public void replaceItems(ArrayList<? extends ZoomConfig> entries) {
        // Resetting lastAnimatedIndex lets the new items animate in again from position 0, as long
        // as visibilityState is still VISIBLE_FIRST_ANIME.
        this.lastAnimatedIndex = -1;
        this.items.clear();
        this.items.addAll(entries);
        this.notifyDataSetChanged();
        // Runs after the notify so visibleCount reflects the new items; it returns early while
        // rootView is null or getItemCount is 0.
        this.updateVisibleCount();
    }

    /**
     * イメージを設定する
     * <ul>
     * <li>ローディングイメージが指定されていない場合、Viewの縦横比から自動選択する</li>
     * <li>ローダーオプション</li>
     * </ul>
     *
     * @param view ImageView
     * @param url イメージのURL
     * @param resId ローディングイメージのresourceId（0の場合、ImageViewの縦横比から自動設定する）
     */
    public void loadThumbnail(
            @NonNull ImageView view,
            String url,
            int resId) {
        // Before layout both sizes are 0, so an unmeasured view counts as square and gets the
        // square placeholder.
        if (resId == 0) {
            resId = view.getWidth() == view.getHeight()
                    ? R.drawable.empty_dummy_thumbnail_image_square
                    : R.drawable.empty_dummy_thumbnail_image_rectangle
            ;
        }

        // The request is built in this order: url, placeholder, a listener around an
        // ImageViewTarget, a 7-day cache signature, fit-center scaling, then the load into the
        // view.
        WrapGlide glide = new WrapGlide(this.context);
        glide.loadUrl(url, null);
        glide.requestBuilder.placeholder(resId);
        WrapGlide.ImageTarget listener = new ImageFragment.ImageViewTarget(view);
        glide.requestBuilder.listener(new GlideRequestListener(glide, listener));
        glide.applyCacheSignature(WrapGlide.CacheDuration.DAY_7);
        glide.requestBuilder.optionalFitCenter();
        glide.loadInto(view);
    }

    public void selectAt(int index) {
        VideoEntry entry = this.entries.get(index);
        this.select(entry);
    }

    /**
     * selectedIndex is updated even when the entry is already selected; the equality check below
     * only keeps playback from restarting.
     */
    public void select(VideoEntry entry) {
        if (entry != null) {
            this.selectedIndex = entry.entryId;
        } else {
            // NOP
            return;
        }
        if (this.selectedEntry != null && this.selectedEntry.equals(entry)) {
            // NOP
            return;
        }
        this.selectedEntry = entry;

        // Playback starts only when both firstAnimation and playbackEnabled are true; otherwise
        // selectedEntry changes without playing and onSelected is not called.
        if (this.firstAnimation) {
            if(this.playbackEnabled) {
                // The shared AutoPlayer is created on first play and reused afterwards.
                if(EpisodeAdapter.sharedPlayerManager != null) {
                    EpisodeAdapter.sharedPlayerManager.play(
                            this.context,
                            entry.player,
                            entry.url,
                            true,
                            true);
                } else {
                    EpisodeAdapter.sharedPlayerManager = new AutoPlayer();
                    EpisodeAdapter.sharedPlayerManager.play(this.context, entry.player, entry.url, true, true);
                }
                this.onSelected(entry);
            }
        }

    }

    /**
     * Called after playback starts for a newly selected entry; empty in this class.
     */
    public void onSelected(VideoEntry entry) {
        // VIDEO用
    }

    public void releasePlayers() {
        // When the map is empty the method returns here, before the shared player block below.
        if(entries.isEmpty()) {
            return;
        }
        // Removing inside the key-set loop is allowed because the map is a ConcurrentHashMap; a
        // plain HashMap would throw ConcurrentModificationException.
        for(Integer index : entries.keySet()) {
            entries.remove(index);
        };
        // Setting the static field to null after release makes the next select create a new
        // AutoPlayer.
        if(EpisodeAdapter.sharedPlayerManager != null) {
            EpisodeAdapter.sharedPlayerManager.release();
            EpisodeAdapter.sharedPlayerManager = null;
        }
    }

    /**
     * 返還処理
     *
     * @throws Throwable スーパークラス参照
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();

        this.context = null;
        this.layoutInflater = null;
    }

    @Override
    public int getItemViewType(int position) {
        // Every path returns 0, so all rows share one view type.
        int result = 0;
        int count = this.getDataCount();

        if (count < 1) {
            return result;
        }

        return result;
    }

    public ZoomConfig getItem(int position) {
        ZoomConfig result = null;
        // Returns null for an empty list or a position at or past the size; a negative position
        // still reaches get and throws IndexOutOfBoundsException.
        if (this.items.isEmpty()) {
            return result;
        }
        if (position < this.items.size()) {
            result = (ZoomConfig) this.items.get(position);
        }
        return result;
    }

    public int getDataCount() {
        return this.items.size();
    }

    public VideoEntry getEntry(int index) {
        return this.entries.get(index);
    }

    /**
     * コールバックメソッド
     * <ul>
     * <li>親ViewGroupを保持し、初回のみアイテム幅と余白を設定する</li>
     * </ul>
     *
     * @param parent 親フレームレイアウト
     * @param viewType Viewの種別
     * @return null
     * @see RecyclerView.Adapter
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is kept as rootView because updateVisibleCount measures its height.
        this.rootView = parent;

        // 初回のみ幅を設定する
        if (this.itemWidth <= 0) {
            int padding;
            // Integer division; the leftover pixels become extra padding so the columns fill the
            // width exactly and stay centred.
            this.itemWidth = parent.getMeasuredWidth() / this.columnCount;
            padding = parent.getMeasuredWidth() % this.columnCount;
            if (padding > 0) {
                int right_padding;
                int left_padding;

                // Example: measured width 1083 with columnCount 4 gives itemWidth 270 and
                // remainder 3, split as 1 pixel left and 2 right.
                left_padding = padding / 2;
                right_padding = left_padding + (padding % 2);
                parent.setPadding(
                        parent.getPaddingLeft() + left_padding,
                        parent.getPaddingTop(),
                        parent.getPaddingRight() + right_padding,
                        parent.getPaddingBottom());
            }
        }

        // アニメーション回数の計測と記憶
        if (this.visibleCount == 0) {
            // Measures only while visibleCount is still 0, so later holders reuse the first count.
            this.updateVisibleCount();
        }

        return null;
    }

    /**
     * コールバックメソッド
     *
	 * @param holder    ViewHolder
	 * @param position  値を取り出す位置
	 */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * アニメーション後に表示するイメージを設定する
     *
     * @param root          レイアウト
     * @param imageView     画像のビルドに使うブランク
     * @param resId         プレースホルダーの画像ID
     */
    public void setPlaceholder(
                ViewGroup root,
                ImageView imageView,
                int resId) {
        // Unlike loadThumbnail, the shape is judged from root's size, not the image view's, and a
        // nonzero resId is kept in both branches.
        int height = root.getHeight();
        int width  = root.getWidth();

        if (height != width) {
            resId = (resId == 0)
                    ? R.drawable.empty_dummy_thumbnail_image_rectangle
                    : resId
            ;
        } else {
            resId = (resId == 0)
                    ? R.drawable.empty_dummy_thumbnail_image_square
                    : resId
            ;
        }
        imageView.setImageResource(resId);
    }

    /**
     * 表示数を更新する
     * <ul>
     * <li>計測によって求められた幅の合計が、Viewの高さ以上になるまで数える</li>
     * </ul>
     */
    public final void updateVisibleCount() {
        int itemWidthSum = 0;
        int height;

        // アイテムが無いか、親Viewが未設定の場合、何もしない
        if (this.getItemCount() == 0 || this.rootView == null) {
            return;
        }

        // The height is compared with a running sum of item widths, and the loop stops once the
        // sum reaches it.
        height = this.rootView.getHeight();
        this.visibleCount = 0;
        // Example: height 1000 and item widths of 400 give sums 400, 800, 1200, so visibleCount
        // becomes 3; with too few items it equals the data count.
        for (int i = 0; i < this.getDataCount(); i++) {
            itemWidthSum += this.computeItemWidth(this.getItem(i), i);
            this.visibleCount++;

            if (itemWidthSum >= height) {
                break;
            }
        }
    }

    /**
     * アイテム数を返す
     * <ul>
     * <li>非表示状態の場合は0を返す</li>
     * </ul>
     *
     * @return 設定済みのアイテム数
     */
    @Override
    public int getItemCount() {
        int result = 0;

        // INVISIBLE reports no rows while items stays filled, so changing the state and notifying
        // shows them again.
        result = (this.visibilityState == PageState.INVISIBLE)
                ? 0
                : this.getDataCount();

        return result;
    }

    /**
     * データセットに追加する
     *
     * @param list データエントリ
     */
    public void appendItems(ArrayList<? extends ZoomConfig> list) {

        if (list.isEmpty()) {
            return;
        }
        // Example: 10 existing items plus 5 new ones notify an inserted range (10, 5); starting
        // from empty triggers a full refresh and a remeasure instead.
        int startIndex = this.getDataCount();
        int updated = list.size();

        this.items.addAll(list);

        if (startIndex > 0) {
            this.notifyItemRangeInserted(startIndex, updated);
        } else {
            this.notifyDataSetChanged();
        }

        if (startIndex == 0) {
            this.updateVisibleCount();
        }
    }

    /**
     * エントリを追加する
     *
     * @param entry 追加するエントリ
     */
    public void putEntry(VideoEntry entry) {
        // Replaces any entry with the same entryId; remove then put leaves the same mapping a
        // single put would.
        VideoEntry savedEntry = this.getEntry(entry.entryId);
        if (savedEntry == null) {
            this.entries.put(entry.entryId, entry);
        } else {
            this.entries.remove(entry.entryId);
            this.entries.put(entry.entryId, entry);
        }
    }

    /**
     * 日時文字列を整形して表示する
     * @param dateView      表示先のTextView
     * @param originalTexy  日時文字列
     * @param hasTime       trueの場合、曜日を付けて表示する
     * @return 表示した文字列
     */
    public String formatDate(
            TextView dateView,
            String originalTexy,
            boolean hasTime) {
        // Returns an empty string for null or empty input, after setting that input on the view
        // unchanged.
        String result = "";
        if (TextUtils.isEmpty(originalTexy)) {
            dateView.setText(originalTexy);
        } else {
            SpannableStringBuilder spannableTime = new SpannableStringBuilder();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss", Locale.ENGLISH);
            try {
                // Dashes become slashes so both separator styles match the parse pattern; text
                // that does not match lands in the catch and is shown as given.
                Date date = fmt.parse(originalTexy.replace("-", "/"));
                if (hasTime) {
                    fmt.applyPattern("yyyy.MM.dd EEE");
                    // Locale.ENGLISH makes EEE a three-letter English day name, upper-cased, so
                    // the last three characters are exactly the day.
                    spannableTime.append(fmt.format(date).toUpperCase());
                    if (this.dayOfWeekSpan == null) {
                        // 曜日だけ色付きにするSpan
                        this.dayOfWeekSpan = new TextAppearanceSpan(this.context, R.style.DayOfTheWeekTextAppearance);
                    }
                    // The span is created once and reused; it colours only those last three
                    // characters.
                    spannableTime.setSpan(this.dayOfWeekSpan, spannableTime.length() - 3, spannableTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    fmt.applyPattern("yyyy.MM.dd");
                    spannableTime.append(fmt.format(date).toUpperCase());
                }

            } catch (ParseException e) {
                spannableTime.clear();
                spannableTime.append(originalTexy);
            }
            dateView.setText(spannableTime);
            result = spannableTime.toString();
        }

        return result;
    }

    /*
     * アニメーション
     */

    /**
     * DecelerateSineInterpolator for Animation
     */
    public class DecelerateSineInterpolator implements Interpolator {

        /**
         * インターフェースメソッド
         * <ul>
         * <li>入力された数値を元に、イージングする</li>
         * </ul>
         * @param input 入力され一時独立変数
         * @return 計算後の従属変数
         */
        @Override
        public float getInterpolation(float input) {
            // Sine ease-out scaled by (1 - t)^2 + 1: t 0 gives 0, t 0.5 gives about 0.707 × 1.25 ≈
            // 0.884, and t 1 gives 1, so the motion is fast at first and slows into place.
            double sin = Math.sin(Math.toRadians(90.0F * input));
            float cos = 1.0F - input;
            double result = sin * ((cos * cos) + 1.0F);

            return (float) result;
        }
    }

    /**
     * Viewアニメーション
     * <ul>
     * <li>初回アニメーション状態でない場合、アニメーションしない</li>
     * <li>アニメーション済み位置以前の場合、アニメーションしない</li>
     * <li>一画面に表示できる数を超える位置の場合、以降アニメーションしない状態にする</li>
     * </ul>
     * <h2>アニメーション</h2>
     * <ul>
     * <li>画面外の初期位置から、元の位置へ移動させる</li>
     * <li>アニメーション終了時、アニメーション済み位置を記憶し、次回はアニメーションさせない</li>
     * </ul>
     *
     * @param view      レンダリング対象のView
     * @param dataCount 全件数
     * @param position  対象の位置
     */
    public void animateEntry(View view, int dataCount, int position) {
        // 初回描画済み判定
        if (this.visibilityState != PageState.VISIBLE_FIRST_ANIME) {
            return;
        }

        // Skips rows that already finished animating, such as ones scrolled back into view.
        if (position <= this.lastAnimatedIndex) {
            return;
        }

        // 一画面の表示数を超えた場合、以降の初回アニメーションをスキップする
        if (this.visibleCount < position) {
            // This state ends entry animation for the list until VISIBLE_FIRST_ANIME is set again;
            // with visibleCount 3, positions 0 to 3 still animate and position 4 triggers the
            // switch.
            this.visibilityState = PageState.VISIBLE_NO_ANIME;
            return;
        }

        // アニメーション初期位置のセット
        view.setTranslationY(this.screenHeight);

        // アニメーション
        ViewPropertyAnimator viewPropertyAnimator = view.animate()
                .translationY(0)
                .setInterpolator(new DecelerateSineInterpolator())
                .setDuration(this.animationDuration)
                .setListener(
                        new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // The mark only moves forward, so a row that finishes out of order
                                // cannot lower it.
                                if (EpisodeAdapter.this.lastAnimatedIndex < position) {
                                    EpisodeAdapter.this.lastAnimatedIndex = position;
                                }
                                view.setTranslationY(0);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        }
                );

        // Rows are staggered by 100 ms per position, so position 3 waits 300 ms; a negative
        // dataCount leaves the animator's delay unchanged.
        if (dataCount == 0) {
            viewPropertyAnimator.setStartDelay(0);
        } else if (dataCount > 0) {
            int displayRate = 100;
            viewPropertyAnimator.setStartDelay(
                    position * displayRate
            );
        }
    }

    /**
     * Value holder for a row's width ratio and fixed width.
     */
    public class ItemLayout {
        public final int widthRatio;
        public final int fixedWidth;

        public ItemLayout(int widthRatio, int width) {
            this.widthRatio = widthRatio;
            this.fixedWidth = width;
        }
    }
}

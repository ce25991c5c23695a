/*
 * Groups stateless helpers that turn small 1-based int codes into constant names, characters,
 * flags, layout and string resource ids, and that parse one set of names back into codes.
 * Out-of-range codes give the literal text "null" in the name helpers and throw in the others. A
 * few helpers build strings and maps or check for nulls through Kotlin's Intrinsics. An instance
 * also acts as an ExoPlayer codec selector that hands queries straight to MediaCodecUtil, and as
 * an RxJava function that maps any input to the default version response.
 */
package app.menu;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.functions.Function;

import mode.AutoPlayMode;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.function.IntFunction;

import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;
import jp.daichimiura.R;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.Util;

import kotlin.jvm.internal.Intrinsics;

public final class ScanUtils implements MediaCodecSelector, Function<Object, Object> {

  /**
   * The class has no instance fields, so the two instances behave the same wherever a selector or
   * function is expected.
   */
  public static final ScanUtils INSTANCE = new ScanUtils();
  public static final ScanUtils SECOND_INSTANCE = new ScanUtils();

  /**
   * Only a value of 0 hands null to Kotlin's parameter check, which then raises its null error
   * with the given text; any other value returns with no effect.
   */
  public static void checkNotNullUsing(int value, String message) {
    if (value == 0) {
      Intrinsics.checkNotNullParameter(null, message);
    }
  }

  /**
   * Same rule as checkNotNullUsing but through the expression-value check: 0 fails with the given
   * name, and any other value passes.
   */
  public static void checkNotNullNamed(int value, String name) {
    if (value == 0) {
      Intrinsics.checkNotNullExpressionValue(null, name);
    }
  }

  // Error fallback: any failure yields the default version response.
  @Override
  public Object apply(Object obj) {
    // The argument is ignored, so every input maps to the same default response.
    return VersionResponse.getDefaultVersionResponse();
  }

  /**
   * Codes start at 1; 0 and any unlisted code return the four-letter string "null", not a null
   * reference, and the other name helpers below follow the same rule.
   */
  public static String supertypeModeName(int i10) {
    switch (i10) {
      case 1:
        return "SUPERTYPE";
      case 2:
        return "COMMON";
      default:
        return "null";
    }
  }

  /**
   * For example, stageName(3) gives "DECODE_DATA" and stageName(4) gives "null".
   */
  public static String stageName(int i10) {
    switch (i10) {
      case 1:
        return "INITIALIZE";
      case 2:
        return "SWITCH_TO_SOURCE_SERVICE";
      case 3:
        return "DECODE_DATA";
      default:
        return "null";
    }
  }

  public static String statusName(int i10) {
    switch (i10) {
      case 1:
        return "OK";
      case 2:
        return "TRANSIENT_ERROR";
      case 3:
        return "FATAL_ERROR";
      default:
        return "null";
    }
  }

  public static String jsonTokenName(int i10) {
    switch (i10) {
      case 1:
        return "BEGIN_ARRAY";
      case 2:
        return "END_ARRAY";
      case 3:
        return "BEGIN_OBJECT";
      case 4:
        return "END_OBJECT";
      case 5:
        return "NAME";
      case 6:
        return "STRING";
      case 7:
        return "NUMBER";
      case 8:
        return "BOOLEAN";
      case 9:
        return "NULL";
      case 10:
        return "END_DOCUMENT";
      default:
        return "null";
    }
  }

  public static String errorName(int i10) {
    switch (i10) {
      case 1:
        return "ERROR_NONE";
      case 2:
        return "ERROR_OTHER";
      default:
        return "null";
    }
  }

  public static String kindName(int i10) {
    switch (i10) {
      case 1:
        return "INFLEXIBLE";
      case 2:
        return "FLEXIBLE_UPPER_BOUND";
      case 3:
        return "FLEXIBLE_LOWER_BOUND";
      default:
        return "null";
    }
  }

  public static String coType(int i10) {
    switch (i10) {
      case 1:
        return "INVARIANT";
      case 2:
        return "IN";
      case 3:
        return "OUT";
      default:
        return "null";
    }
  }

  public static String alignmentName(int i10) {
    switch (i10) {
      case 1:
        return "UNKNOWN";
      case 2:
        return "HORIZONTAL_DIMENSION";
      case 3:
        return "VERTICAL_DIMENSION";
      case 4:
        return "LEFT";
      case 5:
        return "RIGHT";
      case 6:
        return "TOP";
      case 7:
        return "BOTTOM";
      case 8:
        return "BASELINE";
      default:
        return "null";
    }
  }

  /**
   * Matching is exact and case-sensitive: "TEXT" gives 2, while "text" or any other unlisted name
   * throws IllegalArgumentException with that name appended; a null name throws
   * NullPointerException with "Name is null".
   */
  public static int parseCompaction(String str) {
    Objects.requireNonNull(str, "Name is null");
    if (str.equals("AUTO")) {
      return 1;
    }
    if (str.equals("TEXT")) {
      return 2;
    }
    if (str.equals("BYTE")) {
      return 3;
    }
    if (str.equals("NUMERIC")) {
      return 4;
    }
    throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.".concat(str));
  }

  /**
   * Reverse lookup from a shown label: each code from getAutoPlayValues is turned into its
   * localized label and compared. The first match returns the code itself, and no match falls back
   * to 2.
   */
  public static int indexOfLabel(Context context, String str) {
    int[] iArr = getAutoPlayValues();
    int DEFAULT_INDEX = 2;
    for (int i10 : iArr) {
      if (getLabel(context, i10).equals(str)) {
        return i10;
      }
    }
    return DEFAULT_INDEX;
  }

  /**
   * Needs a Context with resources; the resource id comes from getLabelResId, so unknown codes
   * still resolve to a string.
   */
  public static String getLabel(Context appCompatActivity, int i10) {
    return appCompatActivity.getResources().getString(getLabelResId(i10));
  }

  /**
   * Only codes present in getAutoPlayValues reach getAutoPlayLabel; any other code gets the
   * wifi-only string instead of an exception.
   */
  public static int getLabelResId(int i10) {
    int[] iArr = getAutoPlayValues();
    for (int i11 : iArr) {
      if (i11 == i10) {
        return getAutoPlayLabel(i11);
      }
    }
    return R.string.emtg_settings_movie_auto_play_entries_wifi_only;
  }

  /**
   * The argument 11 matches the eleven cases that getMenuLayout and toPosition handle.
   */
  public static int[] getLayoutKeys() {
    return AutoPlayMode.codes(11);
  }

  public static int[] getBasicValues() {
    return AutoPlayMode.codes(3);
  }

  /**
   * The argument 4 matches the four codes that parseCompaction, the brace helpers and the flag
   * helpers handle.
   */
  public static int[] getCompactionModes() {
    return AutoPlayMode.codes(4);
  }

  public static int[] getAutoPlayValues() {
    return AutoPlayMode.codes(3);
  }

  public static int[] getFlagValues() {
    return AutoPlayMode.codes(3);
  }

  /**
   * Odd codes open an object and even codes open an array, paired with getCloseBrace; any code
   * outside 1 to 4 reaches throw null, which raises NullPointerException.
   */
  public static char getOpenBrace(int i10) {
    switch (i10) {
      case 1:
        return '{';
      case 2:
        return '[';
      case 3:
        return '{';
      case 4:
        return '[';
    }
    throw null;
  }

  public static char getCloseBrace(int i10) {
    switch (i10) {
      case 1:
        return '}';
      case 2:
        return ']';
      case 3:
        return '}';
      case 4:
        return ']';
    }
    throw null;
  }

  /**
   * Together with getFlagB this tells the four codes apart: 1 sets neither flag, 2 sets only A, 3
   * sets only B, and 4 sets both.
   */
  public static boolean getFlagA(int i10) {
    switch (i10) {
      case 1:
        return false;
      case 2:
        return true;
      case 3:
        return false;
      case 4:
        return true;
    }
    throw null;
  }

  public static boolean getFlagB(int i10) {
    switch (i10) {
      case 1:
        return false;
      case 2:
        return false;
      case 3:
        return true;
      case 4:
        return true;
    }
    throw null;
  }

  /**
   * Codes 1 and 4 share the space layout and 11 gives the dummy content layout; codes outside 1 to
   * 11 throw NullPointerException.
   */
  public static int getMenuLayout(int i10) {
    switch (i10) {
      case 1:
        return R.layout.menu_list_space_layout;
      case 2:
        return R.layout.menu_list_main_item_layout;
      case 3:
        return R.layout.menu_list_sub_item_layout;
      case 4:
        return R.layout.menu_list_space_layout;
      case 5:
        return R.layout.menu_list_link_item_left_layout;
      case 6:
        return R.layout.menu_list_link_item_right_layout;
      case 7:
        return R.layout.menu_list_divider_layout;
      case 8:
        return R.layout.menu_list_other_item_left_layout;
      case 9:
        return R.layout.menu_list_other_item_right_layout;
      case 10:
        return R.layout.menu_list_other_item_middle_layout;
      case 11:
        return R.layout.dummy_content_layout;
    }
    throw null;
  }

  /**
   * Codes 1 to 3 map to the auto-play, wifi-only and no-auto-play strings; anything else throws
   * NullPointerException.
   */
  public static int getAutoPlayLabel(int i10) {
    switch (i10) {
      case 1:
        return R.string.emtg_settings_movie_auto_play_entries_auto_play;
      case 2:
        return R.string.emtg_settings_movie_auto_play_entries_wifi_only;
      case 3:
        return R.string.emtg_settings_movie_auto_play_entries_no_auto_play;
    }
    throw null;
  }

  /**
   * Codes 1 to 10 map to themselves, 11 maps to -1, and any other code throws.
   */
  public static int toPosition(int i10) {
    switch (i10) {
      case 1:
        return 1;
      case 2:
        return 2;
      case 3:
        return 3;
      case 4:
        return 4;
      case 5:
        return 5;
      case 6:
        return 6;
      case 7:
        return 7;
      case 8:
        return 8;
      case 9:
        return 9;
      case 10:
        return 10;
      case 11:
        return -1;
    }
    throw null;
  }

  /**
   * For example, (5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
   */
  public static float scaleAndOffset(float product, float x, float xMin, float originRangeWidth) {
    return (product - x) * xMin + originRangeWidth;
  }

  /**
   * The key is the int written in radix 36, so 10 is read from key "a". Bundle.getInt gives 0 for
   * a missing key, so the boxed result is never null.
   */
  public static Integer getBundleInt(int i10, Bundle bundle) {
    return bundle.getInt(Util.intToStringMaxRadix(i10));
  }

  public static String concat2(String str, String str2) {
    return str + str2;
  }

  public static StringBuilder newBuilderOf(char c10) {
    return new StringBuilder().append(c10);
  }

  /**
   * Appends in parameter order; ("id=", 5, "/", "a", "b") gives "id=5/ab".
   */
  public static StringBuilder buildMessage(String str, int i10, String str2, String str3, String str4) {
    return new StringBuilder().append(str).append(i10).append(str2).append(str3).append(str4);
  }

  public static StringBuilder appendWithObject(String str, Object value, String str2) {
    return new StringBuilder().append(str).append(value).append(str2);
  }

  /**
   * Each key goes with the int before it in the parameter list, boxed as an Integer. If two keys
   * are equal, the later put overwrites the earlier one, so str4's value wins over the others.
   */
  public static void fillMap(int i10, HashMap hashMap, String str, int i11, String str2, int i12, String str3, int i13, String str4) {
    hashMap.put(str, i10);
    hashMap.put(str2, i11);
    hashMap.put(str3, i12);
    hashMap.put(str4, i13);
  }

  /**
   * defaultValue is only the argument passed to input, not a fallback. A null result fails
   * Kotlin's check with format as the expression name, and any other result is unboxed.
   */
  public static boolean getRequiredBoolean(final IntFunction<Boolean> input, final int defaultValue, final String format) {
    final Boolean b = input.apply(defaultValue);
    Intrinsics.checkNotNullExpressionValue(b, format);
    return b;
  }

  /**
   * Passes all three arguments unchanged, and query failures propagate as DecoderQueryException.
   */
  @Override
  public List getDecoderInfos(String s, boolean includeUppercase, boolean includeNumbers) throws MediaCodecUtil.DecoderQueryException {
    return MediaCodecUtil.getDecoderInfos(s, includeUppercase, includeNumbers);
  }
}

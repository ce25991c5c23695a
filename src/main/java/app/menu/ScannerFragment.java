/*
 * Shows a camera barcode scanner that decodes one code and routes its text. The text may go to an
 * external launch check, a ticket modal, or a plain web page, possibly after a scheme prefix is
 * stripped. The view binding, the last decoded text and the torch flag are shared by the decode
 * callback, the button listeners and the lifecycle methods. onCreateView inflates the view, wires
 * both buttons, starts decoding and reapplies the torch state. onPause pauses the camera, and
 * onResume either goes back once a result has been stored or starts scanning again.
 */
package app.menu;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.QrScannerBaseBinding;
import app.blog.list.SchemeBaseFragment;
import app.blog.list.UrlRouteFragment;
import app.quatedor.IdentityManager;
import app.quatedor.IntentRouter;
import app.callbacks.BackKeyHandler;
import listeners.PageCallbacks;
import app.scheme.SchemeConstants;
import app.webview.BaseWebFragment;
import app.webview.PlainWebFragment;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

import jp.daichimiura.R;
import logging.Log2;

public class ScannerFragment extends UrlRouteFragment implements PageCallbacks, BackKeyHandler {

  public static final String TAG = ScannerFragment.class.getSimpleName();

  public QrScannerBaseBinding binding;
  /**
   * The last decoded text; once it is non-empty, onResume leaves the screen instead of scanning.
   */
  public String resultUrl = null;
  /**
   * Kept as a field so the torch state survives view recreation; onCreateView applies it again
   * through setTorch.
   */
  public boolean torchOn = false;
  public List<String> allowedFormats = null;

  /**
   * Marks the light button as selected to match the torch, but leaves torchOn unchanged;
   * ButtonClickListener updates the field before calling this.
   */
  public final void setTorch(boolean on) {
    binding.lightContainer.setSelected(on);
    if (on) {
      binding.barcodeView.setTorchOn();
    } else {
      binding.barcodeView.setTorchOff();
    }
  }

  public final void startScanner() {
    DecoratedBarcodeView decoratedView = binding.barcodeView;
    BarcodeCallback callback = new BarcodeCallback() {
      @Override
      public void barcodeResult(BarcodeResult rawResult) {
        if (rawResult == null) {
          return;
        }
        // The camera stops before any routing; only onResume decides whether scanning starts
        // again.
        binding.barcodeView.pause();
        // Stored before any check, so any non-empty decode, even one routed elsewhere or rejected,
        // makes the next onResume go back.
        resultUrl = rawResult.getText();

        if (!TextUtils.isEmpty(resultUrl)) {
          final Uri ucc = Uri.parse(resultUrl);
          final List<String> formats = IdentityManager.INSTANCE.tags;
          // A true result ends handling here, and nothing else is opened.
          if (BaseWebFragment.shouldLaunchExternal(getActivity(), formats, ucc, 0)) {
            return;
          }
          // idx is the position of the matched prefix in SchemeConstants.prefixes and is used only
          // for type 1.
          final int ty = IntentRouter.classifyUrl(resultUrl);
          final int idx = IntentRouter.indexOfScheme(resultUrl);

          if (ty == 0) {
            // Type 0 passes the raw scanned text to the ticket modal.
            IntentRouter.showTicketModal(getContext(), resultUrl);
            return;
          }

          // Type 1 strips the matched scheme prefix, type 3 opens the URL as it is.
          if (1 == ty) {
            // String.replace removes every occurrence of the prefix, not only a leading one.
            resultUrl = resultUrl.replace(SchemeConstants.prefixes.get(idx), "");
          } else if (3 != ty) {
            // Any type other than 0, 1 or 3 is logged and dropped, and the camera stays paused.
            Log2.logger.error("Url scheme only. result url:" + resultUrl, new Object[0]);
            return;
          }

          // Opens the text as it now stands: stripped for type 1, as scanned for type 3.
          openFragment(PlainWebFragment.newInstance(resultUrl, null, true, 0, null), 3, false);
        }
      }

      @Override
      public void possibleResultPoints(final List<ResultPoint> resultPoints) {
      }
    };
    // Single decode mode with the wrapped callback, then start decoding.
    decoratedView.decodeSingle(callback);
    binding.barcodeView.resume();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater,
                           final ViewGroup container,
                           final Bundle savedInstanceState) {
    Log2.logger.log(TAG, new Object[]{"savedInstanceState=" + savedInstanceState});
    // An existing list is kept; only a null list is filled from IdentityManager.
    if (allowedFormats == null) {
      allowedFormats = IdentityManager.INSTANCE.tags;
    }

    binding = QrScannerBaseBinding.inflate(inflater, container, false);
    ((TextView) binding.barcodeView.findViewById(R.id.zxing_status_view)).setText("");
    // Action 0 drives the torch and action 1 closes the scanner.
    binding.lightContainer.setOnClickListener(new ButtonClickListener(this, 0));
    binding.closeButton.setOnClickListener(new ButtonClickListener(this, 1));
    // onResume runs after this, and with no result stored it calls startScanner again.
    startScanner();
    setTorch(torchOn);

    if (savedInstanceState == null) {
      Log2.logger.log(TAG, new Object[]{"fragment start!"});
    } else {
      Log2.logger.log(TAG, new Object[]{"fragment resume!"});
    }

    return binding.getRoot();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pauses the camera while the fragment is hidden; onResume either restarts it or leaves.
    binding.barcodeView.pause();
  }

  @Override
  public void handleScheme(SchemeBaseFragment.SchemeType urlScheme, String scheme, String urlcoded) {
  }

  @Override
  public void onPermissionResult(final boolean permission) {
  }

  @Override
  public void onPageSelected() {
  }

  @Override
  public boolean onBackPressed2() {
    // Returns false for every call.
    return false;
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onResume() {
    super.onResume();
    // TextUtils.isEmpty covers null, so with no result yet the scanner starts again. Going back
    // waits for the pop or resume that is running now.
    if (!TextUtils.isEmpty(resultUrl))
      binding.getRoot().post(getActivity()::onBackPressed);
    else
      startScanner();
  }
}

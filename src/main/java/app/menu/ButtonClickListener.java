/*
 * Gives each scanner button a fragment and an action code, and on click either flips the
 * fragment's torch flag or asks its activity to go back.
 */
package app.menu;

import android.view.View;

// Action 0 toggles the torch; any other action closes the scanner.
public final class ButtonClickListener implements View.OnClickListener {

  public final int action;
  public final ScannerFragment fragment;

  public ButtonClickListener(ScannerFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        // The XOR assignment flips torchOn in place first, so setTorch gets the new state and the
        // field matches the light.
        this.fragment.setTorch(this.fragment.torchOn ^= true);
        return;
      default:
        fragment.getActivity().onBackPressed();
        return;
    }
  }
}
